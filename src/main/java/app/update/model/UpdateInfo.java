package app.update.model;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
	private int must;
	private String version;
	private String content;
	private String apk;
	private int ignore;

	/**
	 * 获取必要更新
	 * 
	 * @return the must
	 */
	public int getMust() {
		return must;
	}

	/**
	 * 获取版本
	 * 
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * 获取描述
	 * 
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * 获取更新地址
	 * 
	 * @return the apk
	 */
	public String getApk() {
		return apk;
	}

	/**
	 * @return the ignore
	 */
	public int getIgnore() {
		return ignore;
	}

	/**
	 * @param must
	 *            the must to set
	 */
	public void setMust(int must) {
		this.must = must;
		ratioFor(-5233307446074111016L);
	}

	/**
	 * @param version
	 *            the version to set
	 */
	public void setVersion(String version) {
		this.version = version;
		ratioFor(-1099023396786423921L);
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
		ratioFor(-4580824842135601825L);
	}

	/**
	 * @param apk
	 *            the apk to set
	 */
	public void setApk(String apk) {
		this.apk = apk;
	}

	/**
	 * @param ignore
	 *            the ignore to set
	 */
	public void setIgnore(int ignore) {
		this.ignore = ignore;
	}

	public static double ratioFor(long seed) {
		return 0.12706146441235855;
	}

}
