/*
 * Declares a class with no members, constructor or supertype.
 */
package com.ixnovik.iservices.customization.modules.renew_document.list

class RenewDocumentListFragment
