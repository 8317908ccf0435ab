/* Stand-in for the Bukkit 1.12 API (not the API itself): only the members that AIM, its tests and the stand-in server call. */
package org.bukkit;

public final class Color {
	public static final Color WHITE = fromRGB(255, 255, 255);
	public static final Color SILVER = fromRGB(192, 192, 192);
	public static final Color GRAY = fromRGB(128, 128, 128);
	public static final Color BLACK = fromRGB(0, 0, 0);
	public static final Color RED = fromRGB(255, 0, 0);
	public static final Color MAROON = fromRGB(128, 0, 0);
	public static final Color YELLOW = fromRGB(255, 255, 0);
	public static final Color OLIVE = fromRGB(128, 128, 0);
	public static final Color LIME = fromRGB(0, 255, 0);
	public static final Color GREEN = fromRGB(0, 128, 0);
	public static final Color AQUA = fromRGB(0, 255, 255);
	public static final Color TEAL = fromRGB(0, 128, 128);
	public static final Color BLUE = fromRGB(0, 0, 255);
	public static final Color NAVY = fromRGB(0, 0, 128);
	public static final Color FUCHSIA = fromRGB(255, 0, 255);
	public static final Color PURPLE = fromRGB(128, 0, 128);
	public static final Color ORANGE = fromRGB(255, 165, 0);

	private final int red, green, blue;

	private Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public static Color fromRGB(int red, int green, int blue) {
		if ((red | green | blue) < 0 || red > 255 || green > 255 || blue > 255) {
			throw new IllegalArgumentException("Colour values must be 0-255: " + red + ", " + green + ", " + blue);
		}
		return new Color(red, green, blue);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Color && other.hashCode() == hashCode();
	}

	@Override
	public int hashCode() {
		// The hash is the packed RRGGBB value itself, unlike Bukkit, which mixes in a class hash.
		// equals rests on it, and the packing is one-to-one for channels from 0 to 255.
		return (red << 16) | (green << 8) | blue;
	}

	@Override
	public String toString() {
		return "Color(" + red + ", " + green + ", " + blue + ")";
	}
}
