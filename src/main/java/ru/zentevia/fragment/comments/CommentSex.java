/*
 * Maps a gender code from a comment reply to the string resource used for the reply label.
 */
package ru.zentevia.fragment.comments;

import androidx.collection.ArrayMap;

import ru.zentevia.R;

// значение для пола в ответе комментария
enum CommentSex {
	MEN("m", R.string.comment_replay_by_men),
	WOMEN("w", R.string.comment_replay_by_women);

	private String genderCode;
	private int id;

	/**
	 * Filled once in the static block, keyed by each constant's gender code.
	 */
	private static ArrayMap<String, CommentSex> list = new ArrayMap<>();

	static {
		for (CommentSex sex : CommentSex.values()) {
			list.put(sex.genderCode, sex);
		}
	}

	CommentSex(String genderCode, int id) {
		this.genderCode = genderCode;
		this.id = id;
	}

	protected static int getValue(String gender) {
		// Any code other than "m" or "w", null included, falls back to comment_replay_without_sex.
		return list.containsKey(gender) ? list.get(gender).id : R.string.comment_replay_without_sex;
	}
}
