package model;

/**
 * One "/Penitencia" entry: its category ("reto" or "verdad") and the text shown.
 */
public class Question {
    public String category;
    /**
     * Both fields start null; nothing here checks category's value.
     */
    public String description;
}
