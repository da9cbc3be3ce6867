/*
 * Defines the seven weekdays as enum constants that each carry their full English name, plus a
 * static array that lists them in calendar order from Sunday to Saturday.
 */
package com.ixnovik.iservices.phase1_updates.charts.attendence_chart;

public class WeekDaysUtils {

    public class WeekModel {
        public WeekModel(String dayName, WeekEnum day) {

        }
    }

    /**
     * Each constant stores its display name in dayName, which the constructor sets once.
     */
    public enum WeekEnum {
        SUN("Sunday"), MON("Monday"), TUE("Tuesday"), WED("Wednesday"), THUR("Thursday"), FRI("Friday"), SAT("Saturday");
        public final String dayName;

        WeekEnum(String dayName) {
            this.dayName = dayName;
        }

    }


    /**
     * Index 0 is Sunday and index 6 is Saturday, the same order as the enum declaration.
     */
    public static WeekEnum[] weekDays = {WeekEnum.SUN, WeekEnum.MON, WeekEnum.TUE, WeekEnum.WED, WeekEnum.THUR, WeekEnum.FRI,
            WeekEnum.SAT};

    public WeekDaysUtils() {
        WeekModel[] lev = {new WeekModel(WeekEnum.SUN.dayName, WeekEnum.SUN), new WeekModel(WeekEnum.MON.dayName, WeekEnum.MON), new WeekModel(WeekEnum.TUE.dayName, WeekEnum.TUE),
                new WeekModel(WeekEnum.WED.dayName, WeekEnum.WED), new WeekModel(WeekEnum.THUR.dayName, WeekEnum.THUR), new WeekModel(WeekEnum.FRI.dayName, WeekEnum.FRI),
                new WeekModel(WeekEnum.SAT.dayName, WeekEnum.SAT)};
    }

}
