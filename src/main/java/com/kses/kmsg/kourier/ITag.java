/*
 * Exposes a dictionary tag's wire id and its declaration position.
 */
package com.kses.kmsg.kourier;

/**
 * A tag of a dictionary. The dictionaries' tag enums implement it, so ordinal() comes from Enum.
 */
public interface ITag
{
	int intValue();

	int ordinal();
}
