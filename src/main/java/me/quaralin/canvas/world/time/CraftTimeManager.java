/*
 * Converts between a world's full time in ticks and days, hours, minutes, seconds or clock text.
 * Every unit overload turns its arguments into ticks with ticks() and hands them to the matching
 * int overload. addTime and removeTime read the current full time and write it back, so they move
 * the day count as well as the clock.
 */
package me.quaralin.canvas.world.time;

import org.bukkit.World;

public class CraftTimeManager implements TimeManager {

    // Hours, minutes and seconds become ticks together, so parts of an hour are not rounded away.
    private static int ticks(int day, int hour, int minute, int second, int tick) {
        // A day is 24000 ticks and an hour 1000, so day 1 at 06:30 is 24000 + 23400 * 1000 / 3600
        // = 30500. Division truncates, so 90 seconds give 25 ticks and 1 second gives 0, and the
        // long result is narrowed to int.
        return (int) (day * 24000L + (hour * 3600L + minute * 60L + second) * 1000 / 3600 + tick);
    }

    @Override
    public long getMinecraftTime(World world) {
        return world.getFullTime();
    }

    // Day tick 0 is 06:00; an hour is 1,000 ticks.
    @Override
    public String getNormalTime(World world) {
        // floorMod keeps negative full times within a day: -1000 becomes 23000, which is 1380
        // minutes; adding 360 gives 1740, and modulo 1440 that is 300, or 05:00. Leftover ticks
        // under a minute are dropped.
        long minutes = (Math.floorMod(world.getFullTime(), 24000) * 60 / 1000 + 6 * 60) % (24 * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    @Override
    public void setFullTime(World world, int amnt) {
        world.setFullTime(amnt);
    }

    @Override
    public void addTime(World world, int amnt) {
        world.setFullTime(world.getFullTime() + amnt);
    }

    @Override
    public void removeTime(World world, int amnt) {
        // Nothing stops the result going below zero.
        world.setFullTime(world.getFullTime() - amnt);
    }

    @Override
    public void setFullTime(World world, int day, int hour) {
        setFullTime(world, ticks(day, hour, 0, 0, 0));
    }

    @Override
    public void addTime(World world, int day, int hour) {
        addTime(world, ticks(day, hour, 0, 0, 0));
    }

    @Override
    public void removeTime(World world, int day, int hour) {
        removeTime(world, ticks(day, hour, 0, 0, 0));
    }

    @Override
    public void setFullTime(World world, int day, int hour, int minute) {
        setFullTime(world, ticks(day, hour, minute, 0, 0));
    }

    @Override
    public void addTime(World world, int day, int hour, int minute) {
        addTime(world, ticks(day, hour, minute, 0, 0));
    }

    @Override
    public void removeTime(World world, int day, int hour, int minute) {
        removeTime(world, ticks(day, hour, minute, 0, 0));
    }

    @Override
    public void setFullTime(World world, int day, int hour, int minute, int second) {
        setFullTime(world, ticks(day, hour, minute, second, 0));
    }

    @Override
    public void addTime(World world, int day, int hour, int minute, int second) {
        addTime(world, ticks(day, hour, minute, second, 0));
    }

    @Override
    public void removeTime(World world, int day, int hour, int minute, int second) {
        removeTime(world, ticks(day, hour, minute, second, 0));
    }

    @Override
    public void setFullTime(World world, int day, int hour, int minute, int second, int tick) {
        setFullTime(world, ticks(day, hour, minute, second, tick));
    }

    @Override
    public void addTime(World world, int day, int hour, int minute, int second, int tick) {
        addTime(world, ticks(day, hour, minute, second, tick));
    }

    @Override
    public void removeTime(World world, int day, int hour, int minute, int second, int tick) {
        removeTime(world, ticks(day, hour, minute, second, tick));
    }
}
