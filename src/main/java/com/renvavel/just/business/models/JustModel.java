/*
 * Common base of the business models; it adds nothing to BaseModel.
 */
package com.renvavel.just.business.models;

import app.model.base.BaseModel;

public class JustModel extends BaseModel {
}
