// Stand-in replacement of the app's backend, for running and testing here: the date and time formats the app sends and reads.
package stubs.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

final class Dates {

    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter D_M_Y = DateTimeFormatter.ofPattern("d/M/yyyy");
    static final DateTimeFormatter M_D_Y = DateTimeFormatter.ofPattern("M/d/yyyy");
    static final DateTimeFormatter ISO_DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter DASHED = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

    private Dates() {
    }

    /** Today, or the day given by the system property backend.today (yyyy-MM-dd). */
    static LocalDate today() {
        String fixed = System.getProperty("backend.today");
        return fixed == null || fixed.isBlank() ? LocalDate.now() : LocalDate.parse(fixed.trim());
    }

    static LocalDateTime now() {
        return LocalDateTime.of(today(), LocalTime.now().withNano(0));
    }

    /** Day/month order first (dd/MM/yyyy, d/M/yyyy; the other order if that fails), ISO (yyyy-MM-dd[T...]) always accepted. */
    static LocalDate dayFirst(String s, String label) {
        return parse(s, label, D_M_Y, true);
    }

    /** A from/to pair read in one order: day first, or month first when day first does not fit both. */
    static LocalDate[] pair(String from, String to) {
        try {
            return new LocalDate[]{parse(from, "From date", D_M_Y, false), parse(to, "To date", D_M_Y, false)};
        } catch (Json.Invalid e) {
            return new LocalDate[]{monthFirst(from, "From date"), monthFirst(to, "To date")};
        }
    }

    /** Month/day order first (MM/dd/yyyy), ISO always accepted. */
    static LocalDate monthFirst(String s, String label) {
        return parse(s, label, M_D_Y, true);
    }

    private static LocalDate parse(String s, String label, DateTimeFormatter slashed, boolean either) {
        if (Json.blank(s)) {
            throw new Json.Invalid(label + " is required.");
        }
        String t = s.trim();
        try {
            if (t.contains("/")) {
                try {
                    return LocalDate.parse(t.split(" ")[0], slashed);
                } catch (DateTimeParseException e) {
                    if (!either) {
                        throw e;
                    }
                    return LocalDate.parse(t.split(" ")[0], slashed == D_M_Y ? M_D_Y : D_M_Y);
                }
            }
            if (t.matches("\\d{1,2}-\\d{1,2}-\\d{4}.*")) { // day first with dashes, as the renew forms send dates
                return LocalDate.parse(t.split(" ")[0], DateTimeFormatter.ofPattern("d-M-yyyy"));
            }
            return LocalDate.parse(t.split("T")[0].split(" ")[0], ISO_DAY);
        } catch (DateTimeParseException e) {
            throw new Json.Invalid(label + " is not a valid date: " + s);
        }
    }

    /** Accepts "HHmm", "HHmmss", "HH:mm", "H:mm" and "hh:mm AM". */
    static LocalTime time(String s, String label) {
        if (Json.blank(s)) {
            throw new Json.Invalid(label + " is required.");
        }
        String t = s.trim().toUpperCase(Locale.ROOT);
        boolean pm = t.endsWith("PM");
        boolean am = t.endsWith("AM");
        String digits = t.replaceAll("[^0-9]", "");
        try {
            if (t.contains(":")) {
                String[] parts = t.replaceAll("[^0-9:]", "").split(":");
                digits = String.format("%02d%02d", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            }
            if (digits.length() == 3) {
                digits = "0" + digits;
            }
            if (digits.length() != 4 && digits.length() != 6) {
                throw new NumberFormatException();
            }
            int h = Integer.parseInt(digits.substring(0, 2));
            int m = Integer.parseInt(digits.substring(2, 4));
            if (pm && h < 12) {
                h += 12;
            }
            if (am && h == 12) {
                h = 0;
            }
            return LocalTime.of(h, m);
        } catch (RuntimeException e) {
            throw new Json.Invalid(label + " is not a valid time: " + s);
        }
    }

    static String iso(LocalDate d) {
        return d == null ? null : d.atStartOfDay().format(ISO);
    }

    static String iso(LocalDateTime d) {
        return d == null ? null : d.format(ISO);
    }

    static String dmy(LocalDate d) {
        return d.format(DMY);
    }

    static String dashed(LocalDateTime d) {
        return d.format(DASHED);
    }

    static LocalDate fromIso(String s) {
        return Json.blank(s) ? null : LocalDate.parse(s.split("T")[0], ISO_DAY);
    }
}
