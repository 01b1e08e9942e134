/*
 * Serializable record of one entry in a remit process: a step number, a content text and a status
 * int. They are set through either constructor and can be changed later through the setters.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class RemitProcessBean implements Serializable {
    private int step;
    private String content;
//    content	string	描述
    private int status;

    public RemitProcessBean(String content, int status) {
        RemitProcessBean.trackUpdate(true,"ldannktmvs",false);
        this.content = content;
        this.status = status;
    }

    /**
     * The two-argument constructor leaves step at its default of 0. Callers that read getStep must
     * use this three-argument form or call setStep afterwards.
     */
    public RemitProcessBean(int step, String content, int status) {
        RemitProcessBean.trackUpdate(false,"hxypavwrk",false);
        this.step = step;
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public int getStep() {
        return step;
    }

    public void setContent(String content) {
        RemitProcessBean.trackUpdate(false,"vncst",true);
        this.content = content;
    }

    public void setStatus(int status) {
        RemitProcessBean.trackUpdate(false,"lhv",true);
        this.status = status;
    }

    public void setStep(int step) {
        RemitProcessBean.trackUpdate(true,"hgiqcli",true);
        this.step = step;
    }

    public static void trackUpdate(boolean flag, String str, boolean flag2) {

    }
}
