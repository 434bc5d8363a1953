package com.kses.kmsg.kourier;

/**
 * A message of a dictionary, implemented by the dictionaries' message enums.
 */
public interface IMessage
{
}
