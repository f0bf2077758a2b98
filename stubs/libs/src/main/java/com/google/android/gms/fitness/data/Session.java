// Stand-in for play-services-fitness (not served by any registry; Google Fit is a service that is not
// rebuilt): a named time span of activity that data sets are inserted with.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class Session {

    private final String name;
    private final String identifier;
    private final String description;
    private final String activity;
    private final long startMillis;
    private final long endMillis;

    private Session(Builder builder) {
        this.name = builder.name;
        this.identifier = builder.identifier;
        this.description = builder.description;
        this.activity = builder.activity;
        this.startMillis = builder.startMillis;
        this.endMillis = builder.endMillis;
    }

    @Override
    public String toString() {
        return "Session{" + identifier + ", " + name + ", " + description + ", " + activity + ", " + startMillis + ".." + endMillis + "}";
    }

    public static final class Builder {
        private String name;
        private String identifier;
        private String description;
        private String activity = "unknown";
        private long startMillis;
        private long endMillis;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setActivity(String activity) {
            this.activity = activity;
            return this;
        }

        public Builder setStartTime(long time, TimeUnit timeUnit) {
            this.startMillis = timeUnit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit timeUnit) {
            this.endMillis = timeUnit.toMillis(time);
            return this;
        }

        /**
         * build checks nothing here, so an unset start time stays 0, unlike the library, which
         * throws IllegalStateException when the start time is not set or the end time is not later
         * than the start.
         */
        public Session build() {
            return new Session(this);
        }
    }
}
