// Stand-in for Play's in-app review token (see ReviewManagerFactory); never handed out here.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
