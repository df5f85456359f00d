package com.jh.amapcomponent.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The data levels of a map page (one instance per page key): how many levels the grid map has
 * (countLevel, from minLevel to maxLevel) and which of them shows at the camera's zoom. The zoom
 * range from the first fitted zoom (minMapLevel) up to 20 is split evenly over the levels
 * (oneLevelPart zoom units each). Also whether the page shows the new street map, a subject map
 * or a survey map.
 */
public class AmapLevelUtils {

    private static final float MAX_ZOOM = 20f;
    private static final Map<String, AmapLevelUtils> INSTANCES = new HashMap<>();

    private boolean newStreetMap;
    private boolean subjectMap;
    private boolean surveyAmap;
    private int countLevel = 1;
    private int minLevel = 1;
    private int maxLevel = 1;
    private float minMapLevel;
    private float oneLevelPart;
    private float currentAmapLevel;
    private int lastShowLevel = -1;

    public static synchronized AmapLevelUtils getInstance(String key) {
        AmapLevelUtils utils = INSTANCES.get(key);
        if (utils == null) {
            utils = new AmapLevelUtils();
            INSTANCES.put(key, utils);
        }
        return utils;
    }

    public boolean isNewStreetMap() {
        return newStreetMap;
    }

    public void setNewStreetMap(boolean newStreetMap) {
        this.newStreetMap = newStreetMap;
    }

    public boolean isSubjectMap() {
        return subjectMap;
    }

    public void setSubjectMap(boolean subjectMap) {
        this.subjectMap = subjectMap;
    }

    public boolean isSurveyAmap() {
        return surveyAmap;
    }

    public void setSurveyAmap(boolean surveyAmap) {
        this.surveyAmap = surveyAmap;
    }

    public int getCountLevel() {
        return countLevel;
    }

    public void setCountLevel(int countLevel) {
        this.countLevel = Math.max(1, countLevel);
    }

    public void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public float getMinMapLevel() {
        return minMapLevel;
    }

    public void setMinMapLevel(float minMapLevel) {
        this.minMapLevel = minMapLevel;
    }

    public void setOneLevelPart(float oneLevelPart) {
        this.oneLevelPart = oneLevelPart;
    }

    /** The camera's zoom. */
    public void setCurrentAmapLevel(float zoom) {
        currentAmapLevel = zoom;
    }

    /**
     * The data level shown at the current zoom: minLevel at the first fitted zoom, one more for
     * each oneLevelPart above it, at most maxLevel.
     */
    public int getShowLevel() {
        if (oneLevelPart <= 0) {
            return minLevel;
        }
        int level = minLevel + (int) ((currentAmapLevel - minMapLevel) / oneLevelPart);
        return Math.max(minLevel, Math.min(maxLevel, level));
    }

    public boolean isLastLevel() {
        return getShowLevel() >= maxLevel;
    }

    /** The zoom at which the next data level shows, at most 20. */
    public float getNextLevel() {
        float next = minMapLevel + (getShowLevel() - minLevel + 1) * oneLevelPart;
        return Math.min(MAX_ZOOM, Math.max(next, currentAmapLevel));
    }

    /** Whether the shown level differs from the one at the last call. */
    public boolean isChangeGrilLevel() {
        int level = getShowLevel();
        boolean changed = level != lastShowLevel;
        lastShowLevel = level;
        return changed;
    }

    /** Back to one level, nothing fitted yet. */
    public void clear() {
        countLevel = 1;
        minLevel = 1;
        maxLevel = 1;
        minMapLevel = 0;
        oneLevelPart = 0;
        lastShowLevel = -1;
    }
}
