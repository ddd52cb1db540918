/*
 * Empty base class for the request and response models.
 */
package app.model.base;

public class BaseModel {
}
