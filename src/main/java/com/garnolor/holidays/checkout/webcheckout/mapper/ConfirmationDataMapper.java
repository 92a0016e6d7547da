/*
 * Converts a REST checkout form into CustomerData for the confirmation step: the payment is always
 * marked as external with no payment, the name fields come from the first participant only, and
 * contact and address fields are copied straight from the form.
 */
package com.garnolor.holidays.checkout.webcheckout.mapper;

import com.garnolor.holidays.checkout.webcheckout.model.CustomerData;
import com.garnolor.holidays.checkout.webcheckout.model.CustomerPerson;
import com.garnolor.holidays.checkout.webcheckout.model.SelectedPayment;
import com.garnolor.holidays.models.checkout.RestCheckoutDataForm;
import com.garnolor.holidays.models.checkout.RestPersonalDataForm;

public class ConfirmationDataMapper {

    /**
     * Static and stateless; the form must not be null, since its getters are called without a
     * check.
     */
    public static CustomerData mapRestDataCheckoutFormToConfirmationData(RestCheckoutDataForm restCheckoutDataForm) {
        CustomerData customerData = new CustomerData();
        customerData.setSelectedPayment(SelectedPayment.EXTERNAL_NO_PAYMENT);
        CustomerPerson customerPerson = new CustomerPerson();

        // With a null or empty participant list, first name, last name and salutation stay unset
        // on the person; participants after index 0 are ignored.
        if (restCheckoutDataForm.getParticipants() != null && !restCheckoutDataForm.getParticipants().isEmpty()) {
            RestPersonalDataForm personalDataForm = restCheckoutDataForm.getParticipants().get(0);
            customerPerson.setFirstName(personalDataForm.getFirstName());
            customerPerson.setLastName(personalDataForm.getLastName());
            customerPerson.setSalutationCode(personalDataForm.getSalutationCode());
        }

        // These fields are copied as they are, nulls included, whether or not any participant
        // exists.
        customerPerson.setEmail(restCheckoutDataForm.getEmail());
        customerPerson.setStreet(restCheckoutDataForm.getStreet());
        customerPerson.setZip(restCheckoutDataForm.getZip());
        customerPerson.setCity(restCheckoutDataForm.getCity());
        customerPerson.setPhone(restCheckoutDataForm.getPhone());
        customerPerson.setCompany(restCheckoutDataForm.getCompany());
        customerPerson.setCountryCode(restCheckoutDataForm.getCountryCode());
        customerData.setCustomerPerson(customerPerson);

        return customerData;
    }
}
