/*
 * Starts a fetch shaped by a ListConfigurer and returns a PublishSubject of ResultCode values.
 */
package app.ui.contract;

import app.model.enums.ResultCode;

public interface DataSource {
	io.reactivex.subjects.PublishSubject<ResultCode> fetch(ListConfigurer configurer);
}
