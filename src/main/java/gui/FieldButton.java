package gui;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.plaf.metal.MetalButtonUI;

public class FieldButton extends JButton
{
	private static final long serialVersionUID = 1L;
	private int row = -1, column = -1;
	private int bordersize = 2;
	private Color borderColor = Color.black;
	
	private boolean isSuggested = false;
	
	public FieldButton(int row, int column, int totalRows, int totalColumns)
	{
		super();
		this.row = row;
		this.column = column;
		// Installing the Metal UI directly makes the painting independent of the installed look
		// and feel, so the background colours set below are what gets drawn.
		setUI(new MetalButtonUI());
		setBackground(GameFieldGUI.COLOR_INNER_PANEL);

		// Inner edges get half the width because two neighbouring buttons add up: with bordersize
		// 2, each inner side is 1 px, giving 1+1 = 2 px between cells, the same as the outer edge.
		int innerBordersize = bordersize/2;
		int top=innerBordersize, bot=innerBordersize, left=innerBordersize, right=innerBordersize;
		
		if (row == 0) top = bordersize;
		if (column == 0) left = bordersize;
		if (column == totalColumns - 1) right = bordersize;
		if (row == totalRows - 1) bot = bordersize;
		
		setBorder(BorderFactory.createMatteBorder(top, left, bot, right, borderColor));
		setPreferredSize(new Dimension(60, 60));
		setMinimumSize(new Dimension(20, 20));
	}
	public int getRow()
	{
		return row;
	}
	public int getColumn()
	{
		return column;
	}
	
	/**
	 * Markiert diesen Button als empfohlenes Feld oder hebt die Markierung auf
	 * @param suggested true, wenn dieser Button ein empfohlenes Feld darstellt
	 */
	public void setSuggested(boolean suggested)
	{
		// The flag is kept apart from the background because hover colours overwrite the
		// background, and mouseExited reads this flag to restore the suggested colour.
		isSuggested = suggested;
		if (suggested)
			this.setBackground(GameFieldGUI.COLOR_SUGGESTED_PANEL);
		else
			this.setBackground(GameFieldGUI.COLOR_INNER_PANEL);
	}
	
	/**
	 * Liefert true, genau dann, wenn dieser Button ein empfehlenes Feld darstellt
	 * @return true, wenn dieser Button ein empfohlenes Feld darstellt
	 */
	public boolean isSuggested()
	{
		return isSuggested;
	}
	
}
