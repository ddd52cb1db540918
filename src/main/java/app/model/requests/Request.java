/*
 * Base type for the request bodies ApiClient serializes to JSON; adds nothing.
 */
package app.model.requests;

import app.model.base.BaseModel;

public class Request extends BaseModel {
}
