package com.garnolor.holidays.models;

import java.io.Serializable;
import java.util.List;

/**
 * The offers (services) of one accommodation, as shown in the offers list.
 */
public class ServiceList implements Serializable {
    private List<ServiceDetail> services;

    public ServiceList(List<ServiceDetail> services) {
        // Stores the caller's list itself, so later changes to that list show here.
        this.services = services;
    }

    public List<ServiceDetail> getServices() {
        return services;
    }
}
