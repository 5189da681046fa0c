package com.lanbefen.recharge;

/**
 * One operator entry: display name, operator id string and icon resource.
 */
public class Operator {
	private String name;
	private String id;
	private int imageResource;

	public Operator(String name, String id, int imageResource) {
		this.name = name;
		this.id = id;
		this.imageResource = imageResource;
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	public int getImageResource() {
		return imageResource;
	}

	@Override
	public String toString() {
		return name;
	}
}
