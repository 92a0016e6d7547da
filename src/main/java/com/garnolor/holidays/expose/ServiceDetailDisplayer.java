/*
 * Contract for showing a ServiceDetail, with a listener of ExposePadServiceDetailFragment's
 * OnDismissedListener type passed alongside it.
 */
package com.garnolor.holidays.expose;

import com.garnolor.holidays.expose.services.pad.ExposePadServiceDetailFragment;
import com.garnolor.holidays.models.ServiceDetail;

public interface ServiceDetailDisplayer {

    void displayServiceDetail(ServiceDetail service, ExposePadServiceDetailFragment.OnDismissedListener listener);

}
