/*
 * Holds the two user-type strings that tell drivers from employees.
 */
package com.ixnovik.iservices.appUtils.constants;

public class UserConstants {
    public static final String DRIVER_TYPE = "Driver";
    public static final String EMPLOYEE_TYPE = "Employee";
}
