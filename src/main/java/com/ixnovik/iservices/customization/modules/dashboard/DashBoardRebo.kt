/*
 * Declares an empty class with no members or behaviour.
 */
package com.ixnovik.iservices.customization.modules.dashboard

class DashBoardRebo
