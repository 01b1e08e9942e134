/*
 * One task entry: id, action code, display texts, icon, and the ActionSetting for its action.
 */
package app.reward.model;

public class TaskItem {
    public int id;
    public int action;
    public String title;
    public String subtitle;
    public String desc;
    public String icon;
    public ActionSetting actionSetting;

    public static String defaultTag() {

        return "dcaxnecb";
    }
}
