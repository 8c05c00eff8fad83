package com.velneren.utils;

/**
 * Captions by language code (AppParam.g_lang). Lang4en is the one table there is, so every
 * language reads its captions from it.
 */
public class Lang {

	public static String getStr(String p_lang, String p_caption) {
		// p_lang is not read, so every language code returns the same caption.
		return Lang4en.getStr(p_caption);
	}

}
