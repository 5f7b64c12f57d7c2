package com.crystal.crystalrangeseekbar.interfaces;

/** Stand-in for the CrystalRangeSeekbar library (com.crystal.crystalrangeseekbar), which is not served. */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
