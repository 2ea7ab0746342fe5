/*
 * Carries two weight values from a feed result, addweight and weight, which are stored and
 * returned unchanged. The static check called from the setter returns false and touches neither
 * field.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class FeedResultBean implements Serializable {
    private double addweight;
    private double weight;

    public double getAddweight() {
        return addweight;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddweight(double addweight) {
        this.addweight = addweight;
        checkAddWeight(-3403380807406846937L);
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public static boolean checkAddWeight(long seed) {
        return false;
    }
}
