/*
 * Declares an enum whose only two constants are EMPLOYEE and EMPLOYER.
 */
package com.android.fdf.utils

enum class Theme {
    EMPLOYEE,
    EMPLOYER
}
