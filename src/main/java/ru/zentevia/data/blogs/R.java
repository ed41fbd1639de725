package ru.zentevia.data.blogs;

public final class R {
	private R()
	{
		// no instance
	}
}
