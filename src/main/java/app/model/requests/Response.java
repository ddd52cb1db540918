/*
 * Base type for the classes ApiClient parses replies into; adds nothing.
 */
package app.model.requests;

import app.model.base.BaseModel;

public class Response extends BaseModel {
}
