/*
 * Mutable state of one ripple dot: a pixel radius, a pixel distance from the centre, an angle
 * value passed straight to Math.cos and Math.sin, and a draw flag that gates painting and is false
 * by default.
 */
package com.zenvitor.xcuilibrary.view.ripple;

public class RippleParticle {
    private int radius = 0;
    private int distance = 0;
    private int degree = 0;
    private boolean draw = false;

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public boolean isDraw() {
        return draw;
    }

    public void setDraw(boolean draw) {
        this.draw = draw;
    }
}
