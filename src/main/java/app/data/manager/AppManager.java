package app.data.manager;

/**
 * The type of IntroFragment's appManager field. Nothing sets or reads that field, so it has no
 * members.
 */
public class AppManager {
}
