package app.listeners;

/**
 * The birth date being edited in the menu form: day, month (1 to 12) and year.
 */
public final class MenuDefaults {
    public int day;
    public int month;
    public int year;

    public MenuDefaults(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }
}
