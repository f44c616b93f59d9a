/*
 * Mutable state of one bubble: centre position, radius and ring stroke thickness. BubbleView sets
 * them in pixels and rewrites them each frame as bubbles move and respawn.
 */
package com.zenvitor.xcuilibrary.view.bubble;

public class Bubble {

    private int posX,
                posY,
                radius,
                thickness;

    public int getX() {
        return posX;
    }
    public void setX(int posX) {
        this.posX = posX;
    }

    public int getY() {
        return posY;
    }
    public void setY(int posY) {
        this.posY = posY;
    }

    public int getRadius() {
        return radius;
    }
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getThickness() {
        return thickness;
    }
    public void setThickness(int thickness) {
        this.thickness = thickness;
    }
}
