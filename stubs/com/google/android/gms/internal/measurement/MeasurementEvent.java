// Stands for a measurement event of play-services-measurement (not served) that TaskHolder kind 27
// clones one by one.
package com.google.android.gms.internal.measurement;

public class MeasurementEvent implements Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
