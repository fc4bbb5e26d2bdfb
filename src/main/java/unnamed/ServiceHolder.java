/*
 * Mutable holder for one LiveLyricService reference, null until assigned.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.service.LiveLyricService;

public final class ServiceHolder {
	public LiveLyricService service;
}
