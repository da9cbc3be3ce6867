/*
 * Lists the two kinds of user, driver and employee.
 */
package com.ixnovik.iservices.customization

enum class UserType {
    DRIVER,EMPLOYEE
}
