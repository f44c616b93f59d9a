// Stand-in for OpenCV's CascadeClassifier (org.opencv.objdetect): the app only names the type.
package org.opencv.objdetect;

public class CascadeClassifier {
}
