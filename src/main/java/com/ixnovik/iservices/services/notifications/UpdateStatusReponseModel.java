/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.ixnovik.iservices.services.notifications;

public class UpdateStatusReponseModel {
}
