// Stand-in for TakePhoto's TResult (com.jph.takephoto:takephoto_library): the outcome of a pick.
package com.jph.takephoto.model;

public class TResult {
    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
