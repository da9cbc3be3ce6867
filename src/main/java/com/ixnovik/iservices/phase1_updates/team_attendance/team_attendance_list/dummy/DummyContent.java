/*
 * Builds a fixed set of sample attendance items once, when the class is loaded. It keeps them both
 * in insertion order in ITEMS and keyed by id in ITEM_MAP. Each item gets its fields from its
 * 1-based position, so the data is the same on every run.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list.dummy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper class for providing sample content for user interfaces.
 */
public class DummyContent {


    /**
     * An array of sample (dummy) items.
     */
    public static final List<AttendanceItem> ITEMS = new ArrayList<AttendanceItem>();

    /**
     * A map of sample (dummy) items, by ID.
     */
    public static final Map<String, AttendanceItem> ITEM_MAP = new HashMap<String, AttendanceItem>();

    /**
     * The static block creates items for positions 1 to 25, which gives ids "1" to "25".
     */
    public static final int COUNT = 25;

    static {
        // Add some sample items.
        for (int i = 1; i <= COUNT; i++) {
            // Items land in ITEMS in position order, so ITEMS.get(0) has id "1".
            addItem(createDummyItem(i));
        }
    }

    /**
     * A duplicate id would be added to ITEMS twice, while ITEM_MAP would keep only the later item.
     */
    public static void addItem(AttendanceItem item) {
        ITEMS.add(item);
        ITEM_MAP.put(item.id, item);
    }

    public static AttendanceItem createDummyItem(int position) {
        // Position 3 gives id "3" and content "Item 3".
        AttendanceItem item = new AttendanceItem(String.valueOf(position), "Item " + position, makeDetails(position));
        // This is string concatenation, not addition, so position 3 gives "10013".
        item.setUserId("1001" + position);
        item.setUserName("Sample User" + position);
        // Even positions are "Coming late" and odd positions are "Leave". Position 4 gives "Coming
        // late".
        item.setAttendanceStatus((position % 2 == 0) ? "Coming late" : "Leave");
        item.setImageUrl("");
        // The day part of the date string is the position, so position 25 gives day 25.
        item.setLeaveDate(position + "/10/2019");
        return item;
    }

    /**
     * The result has one header line plus one extra line per position unit. Position 2 gives three
     * lines.
     */
    public static String makeDetails(int position) {
        StringBuilder builder = new StringBuilder();
        builder.append("Details about Item: ").append(position);
        for (int i = 0; i < position; i++) {
            builder.append("\nMore details information here.");
        }
        return builder.toString();
    }

    /**
     * A dummy item representing a piece of content.
     */
    public static class AttendanceItem {
        /**
         * id, content and details are fixed at construction. The remaining fields stay null until
         * their setters are called.
         */
        public final String id;
        public final String content;
        public final String details;
        public String userId;
        public String userName;
        public String imageUrl;
        public String attendanceStatus;
        public String leaveDate;

        public AttendanceItem(String id, String content, String details) {
            this.id = id;
            this.content = content;
            this.details = details;
        }

        public String getAttendanceStatus() {
            return attendanceStatus;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLeaveDate() {
            return leaveDate;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAttendanceStatus(String attendanceStatus) {
            this.attendanceStatus = attendanceStatus;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLeaveDate(String leaveDate) {
            this.leaveDate = leaveDate;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String toString() {
            // List views that call toString show the content text, for example "Item 3".
            return content;
        }
    }
}
