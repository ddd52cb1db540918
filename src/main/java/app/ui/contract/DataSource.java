package app.ui.contract;

import app.model.enums.ResultCode;

/**
 * BaseFragment forwards fetch calls to its host activity through this interface.
 */
public interface DataSource {
	c.b.h.b_2<ResultCode> fetch(ListConfigurer configurer);
}
