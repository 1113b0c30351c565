/*
 * Mutable holder that pairs a set number with its rep count; the one-argument constructor leaves
 * set at 0.
 */
package com.obviza.pullups.create;

public class Exercise {
    private int rep;
    private int set;

    public Exercise(int set, int rep) {
        this.rep = rep;
        this.set = set;
    }

    public Exercise(int rep) {
        this.rep = rep;
    }

    public int getRep() {
        return rep;
    }

    public void setRep(int rep) {
        this.rep = rep;
    }

    public int getSet() {
        return set;
    }

    public void setSet(int set) {
        this.set = set;
    }
}
