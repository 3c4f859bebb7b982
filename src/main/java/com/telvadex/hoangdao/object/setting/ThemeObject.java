package com.telvadex.hoangdao.object.setting;

/**
 * One row of a settings list; selected marks the stored choice.
 */
public class ThemeObject {

	private String name;
	private boolean selected;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
