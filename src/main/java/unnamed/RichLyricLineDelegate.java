/*
 * Wraps another IRichLyricLine and forwards each getter and setter to it unchanged, adding only a
 * nextLine reference through which instances can be chained. Reads and writes go straight to the
 * wrapped line, so a change made through this wrapper is seen by anything else holding that same
 * line.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.lyric.model.LyricMetadata;
import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine;

import java.util.List;

public final class RichLyricLineDelegate implements IRichLyricLine {
    /**
     * Not read or written by any method here; the chain exists only through whoever assigns it.
     */
    public RichLyricLineDelegate nextLine;
    /**
     * Must be set before any accessor is called; every method dereferences it, so a null delegate
     * throws NullPointerException.
     */
    public IRichLyricLine delegate;

	@Override
	public final String getText() {
		return delegate.getText();
	}

	@Override
	public final String getTranslation() {
		return delegate.getTranslation();
	}

	@Override
	public final String getRoma() {
		return delegate.getRoma();
	}

	@Override
	public final String getSecondary() {
		return delegate.getSecondary();
	}

	@Override
	public final List getWords() {
		return delegate.getWords();
	}

	@Override
	public final List getTranslationWords() {
		return delegate.getTranslationWords();
	}

	@Override
	public final List getSecondaryWords() {
		return delegate.getSecondaryWords();
	}

	@Override
	public final long getBegin() {
		return delegate.getBegin();
	}

	@Override
	public final long getEnd() {
		return delegate.getEnd();
	}

	/**
	 * The duration is whatever the wrapped line stores, not getEnd minus getBegin.
	 */
	@Override
	public final long getDuration() {
		return delegate.getDuration();
	}

	@Override
	public final boolean isAlignedRight() {
		return delegate.isAlignedRight();
	}

	@Override
	public final LyricMetadata getMetadata() {
		return delegate.getMetadata();
	}

	@Override
	public final void setText(String str) {
		delegate.setText(str);
	}

	@Override
	public final void setTranslation(String str) {
		delegate.setTranslation(str);
	}

	@Override
	public final void setRoma(String str) {
		delegate.setRoma(str);
	}

	@Override
	public final void setSecondary(String str) {
		delegate.setSecondary(str);
	}

	@Override
	public final void setWords(List list) {
		delegate.setWords(list);
	}

	@Override
	public final void setTranslationWords(List list) {
		delegate.setTranslationWords(list);
	}

	@Override
	public final void setSecondaryWords(List list) {
		delegate.setSecondaryWords(list);
	}

	@Override
	public final void setBegin(long j) {
		delegate.setBegin(j);
	}

	@Override
	public final void setEnd(long j) {
		delegate.setEnd(j);
	}

	@Override
	public final void setDuration(long j) {
		delegate.setDuration(j);
	}

	@Override
	public final void setAlignedRight(boolean z) {
		delegate.setAlignedRight(z);
	}

	@Override
	public final void setMetadata(LyricMetadata metadata) {
		delegate.setMetadata(metadata);
	}
}
