/* Stand-in for the MPAndroidChart library, which no registry here serves: only the members the app calls. */
package com.github.mikephil.charting.components;

/**
 * Unlike MPAndroidChart, neither chart here draws this legend.
 */
public class Legend extends ComponentBase {
}
