/*
 * Holds a nesting three levels deep (sCater, then data, then a list of ranked entries). Each entry
 * has an id, a name, a commName, a double score and a distance kept as text.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * The stores near a store ranked by an index (CockpitMobile/RankDistanceOut): sCater.data.rankDistanceB.
 */
public class HealthIndexRankingResponse {
    /**
     * Any level may be null, so reach the list by checking getSCater, then getData, then
     * getRankDistanceB in turn.
     */
    private SCater sCater;

    public SCater getSCater() {
        return sCater;
    }

    public static class SCater {
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data {
            private List<RankDistanceB> rankDistanceB;

            public List<RankDistanceB> getRankDistanceB() {
                return rankDistanceB;
            }

            public static class RankDistanceB {
                private String id;
                private String name;
                private String commName;
                /**
                 * score is a primitive double, so an unset score reads as 0.0.
                 */
                private double score;
                /**
                 * distance is a string and is not parsed here.
                 */
                private String distance;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getCommName() {
                    return commName;
                }

                public double getScore() {
                    return score;
                }

                public String getDistance() {
                    return distance;
                }
            }
        }
    }
}
