/*
 * Groups a nullable subservice, a nullable service position and a position.
 */
package com.ixnovik.iservices.customization.modules.home.services

class AddFavorite(val item: Subservice?, val servicePosition : Int?, val position: Int)
