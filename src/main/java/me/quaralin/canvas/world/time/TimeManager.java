package me.quaralin.canvas.world.time;

import org.bukkit.World;

/**
 * World time is read as a long tick count, but every setter and adder here takes int. A single
 * call can therefore move the time by at most 2,147,483,647 ticks; at 24,000 ticks per Minecraft
 * day that is about 89,478 days. A value from getMinecraftTime above that range cannot be passed
 * back to setFullTime(World, int) unchanged. The overloads differ only in how many units they
 * take, from a raw tick count up to day, hour, minute, second and tick. Each set, add and remove
 * call with several units works on the same tick count as the single-amount form. removeTime takes
 * the amounts to subtract, so callers pass positive values rather than negating them for addTime.
 * The World is always the first argument, even where the parameter list in a comment names it
 * last. getNormalTime returns a formatted String, not a number, so it cannot be fed back into
 * these setters.
 */
public interface TimeManager {
    /*
     * @param world The {@linkplain World} to fetch the time of
     * Returns the internal world tick amount.
     */
    long getMinecraftTime(World world);

    /*
     * @param world The {@linkplain World} to fetch the time of
     * Returns the normal time as you would see on the title bar.
     */
    String getNormalTime(World world);

    /*
     * @param world The world to set the time in
     * @param amnt The amount to set the tick count to.
     * Sets the tick count to the specified amount
     */
    void setFullTime(World world, int amnt);

    /*
     * @param world The world to set the time in
     * @param amnt The amount to add to the tick count.
     * Adds the specified amount to the tick count
     */
    void addTime(World world, int amnt);

    /*
     * @param world The world to set the time in
     * @param amnt The amount to remove from the tick count.
     * Removes the specified amount from the tick count
     */
    void removeTime(World world, int amnt);

    /*
     * @param day The amount of days to set the time to
     * @param hour The amount of hours to set the time to
     * @param world The world to set the time in
     */
    void setFullTime(World world, int day, int hour);

    /*
     * @param day The amount of days to add to the tick count
     * @param hour The amount of hours to add to the tick count
     * @param world The world to set the time in
     */
    void addTime(World world, int day, int hour);

    /*
     * @param day The amount of days to subtract from the tick count
     * @param hour The amount of hours to subtract from the tick count
     * @param world The world to set the time in
     */
    void removeTime(World world, int day, int hour);

    /*
     * @param day The amount of days to set the time to
     * @param hour The amount of hours to set the time to
     * @param minute The amount of minutes to set the time to
     * @param world The world to set the time in
     * Sets the tick count using days, hours, and minutes
     */
    void setFullTime(World world, int day, int hour, int minute);

    /*
     * @param day The amount of days to add to the time
     * @param hour The amount of hours to add to the time
     * @param minute The amount of minutes to add to the time
     * @param world The world to set the time in
     * Adds to the tick count using days, hours, and minutes
     */
    void addTime(World world, int day, int hour, int minute);

    /*
     * @param day The amount of days to subtract the time by
     * @param hour The amount of hours to subtract the time by
     * @param minute The amount of minutes to subtract the time by
     * @param world The world to set the time in
     * Removes from the tick count using days, hours, and minutes
     */
    void removeTime(World world, int day, int hour, int minute);

    /*
     * @param day The amount of days to set the time to
     * @param hour The amount of hours to set the time to
     * @param minute The amount of minutes to set the time to
     * @param second The amount of seconds to set the time to
     * @param world The world to set the time in
     * Sets the tick count using days, hours,
     * minutes, and seconds
     */
    void setFullTime(World world, int day, int hour, int minute, int second);

    /*
     * @param day The amount of days to add the time by
     * @param hour The amount of hours to add the time by
     * @param minute The amount of minutes to add the time by
     * @param second The amount of seconds to add the time by
     * @param world The world to set the time in
     * Adds to the tick count using days, hours,
     * minutes, and seconds
     */
    void addTime(World world, int day, int hour, int minute, int second);

    /*
     * @param day The amount of days to remove the time by
     * @param hour The amount of hours to remove the time by
     * @param minute The amount of minutes to remove the time by
     * @param second The amount of seconds to remove the time by
     * @param world The world to set the time in
     * Removes from the tick count using days, hours,
     * minutes, and seconds
     */
    void removeTime(World world, int day, int hour, int minute, int second);

    /*
     * @param day The amount of days to set the time to
     * @param hour The amount of hours to set the time to
     * @param minute The amount of minutes to set the time to
     * @param second The amount of seconds to set the time to
     * @param tick The amount of ticks to set the time to
     * @param world The world to set the time in
     * Sets the tick count using days, hours,
     * minutes, seconds, and ticks
     */
    void setFullTime(World world, int day, int hour, int minute, int second, int tick);

    /*
     * @param day The amount of days to add the time by
     * @param hour The amount of hours to add the time by
     * @param minute The amount of minutes to add the time by
     * @param second The amount of seconds to add the time by
     * @param tick The amount of ticks to add the time by
     * @param world The world to set the time in
     * Adds to the tick count using days, hours,
     * minutes, seconds, and ticks
     */
    void addTime(World world, int day, int hour, int minute, int second, int tick);

    /*
     * @param day The amount of days to remove the time by
     * @param hour The amount of hours to remove the time by
     * @param minute The amount of minutes to remove the time by
     * @param second The amount of seconds to remove the time by
     * @param tick The amount of ticks to remove the time by
     * @param world The world to set the time in
     * Removes from the tick count using days, hours,
     * minutes, seconds, and ticks
     */
    void removeTime(World world, int day, int hour, int minute, int second, int tick);

}
