/*
 * The fields are public and set from outside. Each Review keeps its like and dislike counts
 * public, but the current user's own choice stays private behind read-only getters.
 */
package com.valnelio.retailakbase.data.model;

import java.util.List;

/**
 * A page of a product's reviews with the rating summary.
 */
public class ReviewsList {
    public float averageRate;
    public int commentsCount;
    public int total_page_count;
    public List<Review> reviews;
    /**
     * A list rather than a map, so find an entry by its rate field, not by its position.
     */
    public List<StarCount> starCount;

    public static class Review {
        public int id;
        public float rate;
        public String createdDate;
        public int likes;
        public int disLikes;
        /**
         * Two separate booleans, each read through its own getter.
         */
        private boolean likedReview;
        private boolean dislikedReview;

        public boolean isLikedReview() {
            return likedReview;
        }

        public boolean isDislikedReview() {
            return dislikedReview;
        }
    }

    /**
     * How many reviews gave a rate.
     */
    public static class StarCount {
        public int rate;
        public int count;
    }

    public static class Comments {
    }
}
