/*
 * Holds a Success value and a list of people, each with a name, a date, a head photo and a list of
 * signs. A person has getters only, while each sign has setters for user name, date and head
 * photo, so a caller walking a person's WorkList can fill those into every sign.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * The sign-in records of a day: per person, the person's signs (WorkList).
 */
public class ResGetDemonManagerSign {
    /**
     * Success is a string, not a boolean, so compare its text rather than test it as a flag.
     */
    private String Success;
    private List<DataListDTO> DataList;

    public String getSuccess() {
        return Success;
    }

    public List<DataListDTO> getDataList() {
        return DataList;
    }

    public static class DataListDTO {
        private String UserName;
        private String Date;
        private String HeadPhoto;
        /**
         * WorkList may be null, so check it before walking the signs.
         */
        private List<WorkListDTO> WorkList;

        public String getUserName() {
            return UserName;
        }

        public String getDate() {
            return Date;
        }

        public String getHeadPhoto() {
            return HeadPhoto;
        }

        public List<WorkListDTO> getWorkList() {
            return WorkList;
        }

        /**
         * One sign: its time ("HH:mm:ss") and place; the person's name, date and photo are copied in.
         */
        public static class WorkListDTO {
            /**
             * SignTime and SignAddress have no setters; only the name, date and photo of a sign
             * can change after reading.
             */
            private String SignTime;
            private String SignAddress;
            /**
             * These three fields start null on each sign and stay null until a caller sets them.
             */
            private String UserName;
            private String Date;
            private String HeadPhoto;

            public String getSignTime() {
                return SignTime;
            }

            public String getSignAddress() {
                return SignAddress;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getDate() {
                return Date;
            }

            public void setDate(String date) {
                Date = date;
            }

            public String getHeadPhoto() {
                return HeadPhoto;
            }

            public void setHeadPhoto(String headPhoto) {
                HeadPhoto = headPhoto;
            }
        }
    }
}
