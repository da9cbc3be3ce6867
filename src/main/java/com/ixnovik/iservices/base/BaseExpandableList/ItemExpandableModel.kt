/*
 * Holds one nullable group value and its single nullable child.
 */
package com.ixnovik.iservices.base.BaseExpandableList

class ItemExpandableModel<GROUP,CHILD> {
    var group: GROUP?=null
    var childern: CHILD?=null


}
