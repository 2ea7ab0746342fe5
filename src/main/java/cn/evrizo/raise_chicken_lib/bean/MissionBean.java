/*
 * Groups check-in data with a list of daily missions. CheckinBean holds a day value and a list of
 * per-day ListBean entries, each with a feed amount and a checked-in flag. DaymissionlistBean
 * holds one mission's type, status, freeze time, icon, texts and an InfoData progress block. Each
 * setter stores its argument by reference and calls a helper that returns a constant or does
 * nothing, with the result dropped, so no field is computed from another and status here is only
 * what was set.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 签到和任务数据集合
 */
public class MissionBean implements Serializable {

    private CheckinBean checkin;
    private List<DaymissionlistBean> daymissionlist;

    public CheckinBean getCheckin() {
        return checkin;
    }

    public List<DaymissionlistBean> getDaymissionlist() {
        return daymissionlist;
    }

    public void setCheckin(CheckinBean checkin) {
        this.checkin = checkin;
        isCheckinOpen(0.9539467F);
    }

    public void setDaymissionlist(List<DaymissionlistBean> daymissionlist) {
        this.daymissionlist = daymissionlist;
    }

    /**
     * Static nested, so it stands on its own. day and list are not cross-checked, so day may be
     * any int whether or not a matching list entry exists.
     */
    public static class CheckinBean implements Serializable {

        private int day;
        private List<ListBean> list;

        public int getDay() {
            return day;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setDay(int day) {
            this.day = day;
            refreshCheckinDay();
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            refreshCheckinList();
        }

        public static class ListBean implements Serializable {

            /**
             * feed is an int amount per entry and ischeckin starts false. The getter isIscheckin
             * comes from applying the is-prefix rule to a field already named ischeckin.
             */
            private int feed;
            private boolean ischeckin;

            public int getFeed() {
                return feed;
            }

            public boolean isIscheckin() {
                return ischeckin;
            }

            public void setFeed(int feed) {
                this.feed = feed;
                computeCheckinFeed();
            }

            public void setIscheckin(boolean ischeckin) {
                this.ischeckin = ischeckin;
                isCheckinRewarded(0.4141736816271169, 6575366998647673694L, false, 0.24043576332118644);
            }

            public static String buildCheckinTag(float scale, int count) {
                return "oggrks";
            }

            public static long computeCheckinFeed() {
                return 6412036465210366805L;
            }

            /**
             * Returns false for any arguments, and setIscheckin drops the result.
             */
            public static boolean isCheckinRewarded(double ratio, long seed, boolean enabled, double ratio1) {
                return false;
            }

            public static void logCheckinEvent(long seed) {
            }

            public static boolean isDayChecked(String tag, float scale) {
                return false;
            }
        }

        /**
         * Empty, like refreshCheckinList below, so calling it from setDay after storing day adds
         * nothing to that setter.
         */
        public static void refreshCheckinDay() {
        }

        public static void refreshCheckinList() {
        }
    }

    /**
     * One daily mission row. Unlike IndexMissionBean, getStatus here returns the stored field with
     * no derivation, so callers must set status themselves.
     */
    public static class DaymissionlistBean implements Serializable {

        private int type;
        private InfoData data;
        private int status;
        /**
         * A long, unlike the int freezeseconds fields in the other beans of this package. Int
         * values from those beans widen into it implicitly, while copying back needs an explicit
         * cast.
         */
        private long freezeseconds;
        private int resIcon;
        private String title;
        private String tips;
        private String button;

        public String getButton() {
            return button;
        }

        public InfoData getData() {
            return data;
        }

        public long getFreezeseconds() {
            return freezeseconds;
        }

        public int getResIcon() {
            return resIcon;
        }

        public int getStatus() {
            return status;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public void setData(InfoData data) {
            this.data = data;
            computeDayScore(0.5552326680137349);
        }

        public void setFreezeseconds(long freezeseconds) {
            this.freezeseconds = freezeseconds;
        }

        public void setResIcon(int resIcon) {
            this.resIcon = resIcon;
            logDayMission("qgwp", 0.79205203F, 5127918488907138393L);
        }

        public void setStatus(int status) {
            this.status = status;
            logDayMission("dowhjqd", 0.60451657F, -1614437961610663860L);
        }

        public void setTips(String tips) {
            this.tips = tips;
            computeDayScore(0.604061625812578);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
            logDayMission("ylhjaalbve", 0.029176831F, -4669773329716557144L);
        }

        /**
         * Declared without static, so an InfoData can only be made through a DaymissionlistBean
         * instance, as in mission.new InfoData(). It keeps a reference to that instance, which is
         * written out with it on serialization.
         */
        public class InfoData implements Serializable {

            /**
             * Four independent counters that default to 0. Nothing here keeps compeletcount within
             * totalcount or receivedcount within awardcount.
             */
            private int totalcount;
            private int compeletcount;
            private int awardcount;
            private int receivedcount;

            public int getAwardcount() {
                return awardcount;
            }

            public int getCompeletcount() {
                return compeletcount;
            }

            public int getReceivedcount() {
                return receivedcount;
            }

            public int getTotalcount() {
                return totalcount;
            }

            public void setAwardcount(int awardcount) {
                this.awardcount = awardcount;
            }

            public void setCompeletcount(int compeletcount) {
                this.compeletcount = compeletcount;
                buildProgressTag(0.6734396F, 92901230, 4012378571199629793L);
            }

            public void setReceivedcount(int receivedcount) {
                this.receivedcount = receivedcount;
                computeProgressRatio();
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
                buildProgressTag(0.46350408F, 967211522, -2503556252461116750L);
            }

            @Override
            public String toString() {
                // Prints all four counters, so logging an InfoData shows its full progress state.
                return "InfoData{" +
                        "totalcount=" + totalcount +
                        ", compeletcount=" + compeletcount +
                        ", awardcount=" + awardcount +
                        ", receivedcount=" + receivedcount +
                        '}';
            }

            public static double computeProgressRatio() {
                return 0.8086722155059253;
            }

            public static String buildProgressTag(float scale, int count, long seed) {
                return "wgeikt";
            }
        }

        public static void logDayMission(String tag, float scale, long seed) {
        }

        /**
         * Returns a fixed long for any ratio. setData and setTips call it and drop the value.
         */
        public static long computeDayScore(double ratio) {
            return -413410568841516836L;
        }
    }

    /**
     * Returns false for any scale. setCheckin stores checkin before calling it and ignores the
     * result.
     */
    public static boolean isCheckinOpen(float scale) {
        return false;
    }
}
