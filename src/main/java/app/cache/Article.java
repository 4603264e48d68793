/*
 * Holds one pet's fields behind getters and setters, in a single static slot that Article and
 * AddPetBean share. Every field starts null, and count starts at 0. Screens read and write that
 * same object, so a new pet starts only after setInstance(null) or after another instance is set.
 * formatTimeAgo turns the stored birth date into an age text for display.
 */
package app.cache;

import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.datetime.CalendarDate;

import java.util.Calendar;

import app.pet.records.Gender;
import app.pet.records.PetType;

/**
 * A pet as the screens keep it, and the draft the add-pet steps fill. The field names are the
 * app's own: source is the pet id, description the name, date the birth date (yyyy-MM-dd), level
 * the gender, rating the height, score the weight, title the image id, url the breed, count the
 * body condition score and category the pet type.
 */
public class Article {

    /**
     * Package-private so that AddPetBean's getInstance and setInstance work on this same slot;
     * whichever class's setter ran last decides what both getters return.
     */
    static Article instance;

    /**
     * Public, and set only by callers, never by this class; it stays null until someone records
     * how the pet's fetch or save ended.
     */
    public FetchState state;

    private String source;
    private String description;
    private String date;
    private Gender level;
    private Double rating;
    private Double score;
    private String title;
    private String url;
    private int count;
    private PetType category;

    /**
     * The pet being added or edited, shared by the screens; a new draft (an AddPetBean, which the
     * wizard steps share) after setInstance(null).
     */
    public static Article getInstance() {
        if (instance == null) {
            instance = new AddPetBean();
        }
        return instance;
    }

    public static void setInstance(Article article) {
        instance = article;
    }

    /**
     * The text, or "" when there is none.
     */
    public static String orDefault(String text) {
        return text != null ? text : "";
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Gender getLevel() {
        return level;
    }

    public void setLevel(Gender level) {
        this.level = level;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public PetType getCategory() {
        return category;
    }

    public void setCategory(PetType category) {
        this.category = category;
    }

    /**
     * The gender as shown, "Male" or "Female"; "" when unknown.
     */
    public String getLevelName() {
        // The text follows the Gender constant's name through AppUtils.capitalize; the null check
        // comes first so that name() is never called on a missing gender.
        return level != null ? AppUtils.capitalize(level.name()) : "";
    }

    public String getTimeAgo() {
        return formatTimeAgo(date);
    }

    /**
     * How long ago a yyyy-MM-dd date was, in whole years, else months, else days: "2 years",
     * "1 month", "0 days". "" when there is no date.
     */
    public String formatTimeAgo(String yyyyMmDd) {
        // Null or empty returns before CalendarDate is asked to parse anything.
        if (yyyyMmDd == null || yyyyMmDd.isEmpty()) {
            return "";
        }
        Calendar from = Calendar.getInstance();
        from.setTime(new CalendarDate(yyyyMmDd).getDate());
        Calendar now = Calendar.getInstance();
        // Counts calendar months between the two year-month pairs, then takes one back when
        // today's day of month has not yet reached the start's. From 2020-03-15 to 2021-03-10 this
        // gives 12 + 0 = 12, then 11, so the result is "11 months".
        int months = (now.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        // Whole years come from integer division: 29 months gives 2, so "2 years", and the 5
        // leftover months are dropped.
        if (months >= 12) {
            return plural(months / 12, "year");
        }
        if (months >= 1) {
            return plural(months, "month");
        }
        // Under a month, the day count is the millisecond gap divided by one day's length and
        // truncated. From 2024-05-20 to 2024-06-05 the month count is 1 and falls to 0 because 5 <
        // 20; the gap is then at least 16 days' worth, so "16 days".
        long days = (now.getTimeInMillis() - from.getTimeInMillis()) / (24L * 60 * 60 * 1000);
        return plural((int) days, "day");
    }

    private static String plural(int n, String unit) {
        // Every count but 1 takes the "s", so 0 and 2 are both plural.
        return n + " " + unit + (n == 1 ? "" : "s");
    }
}
