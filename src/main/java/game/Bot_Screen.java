/*
 * Keeps one player's four pawn images on the board and decides which of them may move for a die
 * roll. The constructor builds the pawns, then drawDefault parks any pawn with path -1 in the yard
 * corner chosen by mainId; getDrawDefault gives the same slot table one pawn at a time. Roll
 * handling goes through addActionInPawns, which marks movable pawns with addMyAction and enables
 * touch, and removeAction clears those marks. The static helpers and highestPath judge progress by
 * each pawn's path together with shared values from Enjoy_Screen and Traveling_OneByOne. A
 * two-roll history backs the triple-six check.
 */
package game;

import static com.sysano.GeneralClass.height;
import static com.sysano.GeneralClass.width;
import static game.Enjoy_Screen.antiClockWise;
import static game.Enjoy_Screen.boardShift;
import static game.Enjoy_Screen.finish;
import static game.Traveling_OneByOne.diceVirtualValue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class Bot_Screen
{
	int tripleSixIndex,winCounter;
	/**
	 * Holds the two most recent rolls given to insertTripleSix, older at index 0; it starts at {0,
	 * 0}, so no check passes before two sixes are inserted.
	 */
	int[]tripleSix ={0, 0};
	boolean isSystemPlayer;
	boolean isReturn, isBoolReturn,isParentActive;
	/**
	 * Seat number that picks the yard corner in drawDefault and getDrawDefault; values outside 1
	 * to 4 leave the pawns where the constructor put them.
	 */
	public final int mainId;
	/**
	 * Reused by getDrawDefault for every result, so no new vector is made per call.
	 */
	Vector2 vector=new Vector2();
	Image_screen child1,child2, child3, child4;
	
		/**
		 * All four pawns get the same texture and size and start below the board at y = -0.1 of
		 * height, untouchable; only the ninth argument to getMyImage, 1 to 4, differs between
		 * them.
		 */
		public Bot_Screen(final String pawnColour, Group tableGroup, int id)
		{
			this.mainId=id;
			child1=Method.getMyImage(this, "object/"+pawnColour+".png", 0, -height*0.1f, width*0.07f, height*0.06f, 1, 1, 1, -1, true, Touchable.disabled, tableGroup);
			child2=Method.getMyImage(this, "object/"+pawnColour+".png", 0, -height*0.1f, width*0.07f, height*0.06f, 1, 1, 2, -1, true, Touchable.disabled, tableGroup);
			child3=Method.getMyImage(this, "object/"+pawnColour+".png", 0, -height*0.1f, width*0.07f, height*0.06f, 1, 1, 3, -1, true, Touchable.disabled, tableGroup);
			child4=Method.getMyImage(this, "object/"+pawnColour+".png", 0, -height*0.1f, width*0.07f, height*0.06f, 1, 1, 4, -1, true, Touchable.disabled, tableGroup);
			child1.addListener(new Touch_Listener(child1));
			child2.addListener(new Touch_Listener(child2));
			child3.addListener(new Touch_Listener(child3));
			child4.addListener(new Touch_Listener(child4));
			// Must follow the four getMyImage calls, since it reads each pawn's path and moves it.
			drawDefault();
			
		}
		
		
		/**
		 * Shifts the history by one: after rolls 6, 3, 6 the pair is {3, 6}.
		 */
		public void insertTripleSix(int diceV)
		{
			this.tripleSix[0]=this.tripleSix[1];
			this.tripleSix[1]=diceV;
		}
		
		/**
		 * True only when both stored rolls are 6, e.g. inserting 6 then 6 gives {6, 6}; any other
		 * roll in between makes it false until two more sixes arrive.
		 */
		public boolean checkingTripleSix(int diceVirtual)
		{
			if(this.tripleSix[0]==this.tripleSix[1] && this.tripleSix[0]==6)
			{
				return true;
			}
			else
			{
				return false;
			}
			
		}
		
		public boolean isChildRunning(Image_screen imgRunning, int dc)
		{
			// Counts only pawns past path 0 that would not overshoot 57: path 52 with dc 5 lands
			// on 57 and passes, with dc 6 it reaches 58 and fails; pawns at 0 or -1 never pass.
			return imgRunning.path>0 &&imgRunning.path+dc<=57;
		}
		
		/**
		 * Works on obj's pawns, not this instance's. The pawn returned is at least as far as every
		 * other running pawn and a tie goes to the lower-numbered pawn. Returns null when no pawn
		 * of obj can move dc.
		 */
		public Image_screen highestPath(Bot_Screen obj, int dc)
		{
			boolean c1=this.isChildRunning(obj.child1, dc);
			boolean c2=this.isChildRunning(obj.child2, dc);
			boolean c3=this.isChildRunning(obj.child3, dc);
			boolean c4=this.isChildRunning(obj.child4, dc);
			
			 // Each branch asks that its pawn can move and equals or beats every other pawn that
			 // can move; pawns that cannot move are left out of the comparison. With paths 10, 30,
			 // 30, -1 and dc 3, pawn 1 loses to pawn 2, and pawn 2 ties pawn 3 and wins.
			 if( c1 && (!c2 || obj.child1.path>=obj.child2.path) && (!c3 || obj.child1.path>=obj.child3.path) && (!c4 || obj.child1.path>=obj.child4.path))
			{
				return obj.child1;
			}
			else if( c2 && (!c1 || obj.child2.path>=obj.child1.path) && (!c3 || obj.child2.path>=obj.child3.path) && (!c4 || obj.child2.path>=obj.child4.path) )
			{
				return obj.child2;
			}
			else if( c3 && (!c1 || obj.child3.path>=obj.child1.path) && (!c2 || obj.child3.path>=obj.child2.path) && (!c4 || obj.child3.path>=obj.child4.path))
			{
				return obj.child3;
			}
			else if( c4 && (!c1 || obj.child4.path>=obj.child1.path) && (!c2 || obj.child4.path>=obj.child2.path) && (!c3 || obj.child4.path>=obj.child3.path))
			{
				return obj.child4;
			}
			return null;
			
		}
		
		
		/**
		 * Only pawns whose path is -1 are moved, so pawns on the track keep their place;
		 * boardShift is read on every call, so calling again after it changes re-aligns the yard.
		 */
		public void drawDefault()
		{
			if(this.mainId==1)
			{
				if(child1.path==-1)
				{
					child1.setPosition(width*0.117f, height*0.377f-boardShift);
				}
				if(child2.path==-1)
				{
					child2.setPosition(width*0.117f, height*0.310f-boardShift);
				}
				if(child3.path==-1)
				{
					child3.setPosition(width*0.235f, height*0.377f-boardShift);
				}
				if(child4.path==-1)
				{
					child4.setPosition(width*0.235f, height*0.310f-boardShift);
				}
			}
			else if(this.mainId==2)
			{
				if(child1.path==-1)
				{
					child1.setPosition(width*0.117f, height*0.704f-boardShift);
				}
				if(child2.path==-1)
				{
					child2.setPosition(width*0.117f, height*0.638f-boardShift);
				}
				if(child3.path==-1)
				{
					child3.setPosition(width*0.235f, height*0.638f-boardShift);
				}
				if(child4.path==-1)
				{
					child4.setPosition(width*0.235f, height*0.704f-boardShift);
				}
			}
			else if(this.mainId==3)
			{
				if(child1.path==-1)
				{
					child1.setPosition(width*0.700f, height*0.704f-boardShift);
				}
				if(child2.path==-1)
				{
					child2.setPosition(width*0.700f, height*0.638f-boardShift);
				}
				if(child3.path==-1)
				{
					child3.setPosition(width*0.819f, height*0.638f-boardShift);
				}
				if(child4.path==-1)
				{
					child4.setPosition(width*0.819f, height*0.704f-boardShift);
				}
			}
			else if(this.mainId==4)
			{
				if(child1.path==-1)
				{
					child1.setPosition(width*0.700f, height*0.377f-boardShift);
				}
				if(child2.path==-1)
				{
					child2.setPosition(width*0.700f, height*0.310f-boardShift);
				}
				if(child3.path==-1)
				{
					child3.setPosition(width*0.819f, height*0.310f-boardShift);
				}
				if(child4.path==-1)
				{
					child4.setPosition(width*0.819f, height*0.377f-boardShift);
				}
			}
		}
		
		
		/**
		 * Gives the yard slot that drawDefault uses for pawn number antiClockWise.id. The same
		 * vector instance is returned on every call, so a caller must copy it before calling
		 * again. Returns null if mainId or that id is outside 1 to 4.
		 */
		public Vector2 getDrawDefault()
		{
			// This table must stay in step with drawDefault's, slot by slot, since both give the
			// yard place of the same pawn number.
			if(this.mainId==1)
			{
				if( antiClockWise.id==1)
				{
					return this.vector.set(width*0.117f, height*0.377f-boardShift);
				}
				else if(antiClockWise.id==2)
				{
					return this.vector.set(width*0.117f, height*0.310f-boardShift);
				}
				else if(antiClockWise.id==3)
				{
					return this.vector.set(width*0.235f, height*0.377f-boardShift);
				}
				else if(antiClockWise.id==4)
				{
					return this.vector.set(width*0.235f, height*0.310f-boardShift);
				}
			}
			else if(this.mainId==2)
			{
				if( antiClockWise.id==1)
				{
					return this.vector.set(width*0.117f, height*0.704f-boardShift);
				}
				else if(antiClockWise.id==2)
				{
					return this.vector.set(width*0.117f, height*0.638f-boardShift);
				}
				else if(antiClockWise.id==3)
				{
					return this.vector.set(width*0.235f, height*0.638f-boardShift);
				}
				else if(antiClockWise.id==4)
				{
					return this.vector.set(width*0.235f, height*0.704f-boardShift);
				}
			
			}
			else if(this.mainId==3)
			{
				if( antiClockWise.id==1)
				{
					return this.vector.set(width*0.700f, height*0.704f-boardShift);
				}
				else if(antiClockWise.id==2)
				{
					return this.vector.set(width*0.700f, height*0.638f-boardShift);
				}
				else if(antiClockWise.id==3)
				{
					return this.vector.set(width*0.819f, height*0.638f-boardShift);
				}
				else if(antiClockWise.id==4)
				{
					return this.vector.set(width*0.819f, height*0.704f-boardShift);
				}
			}
			else if(this.mainId==4)
			{
				if( antiClockWise.id==1)
				{
					return this.vector.set(width*0.700f, height*0.377f-boardShift);
				}
				else if(antiClockWise.id==2)
				{
					return this.vector.set(width*0.700f, height*0.310f-boardShift);
				}
				else if(antiClockWise.id==3)
				{
					return this.vector.set(width*0.819f, height*0.310f-boardShift);
				}
				else if(antiClockWise.id==4)
				{
					return this.vector.set(width*0.819f, height*0.377f-boardShift);
				}
			}
			return null;
		}

	
	
	/**
	 * Uses the same test as isChildRunning, but with the shared diceVirtualValue. For example, a
	 * pawn at path 52 counts with a 5 and not with a 6.
	 */
	public static int checkChildActive(Bot_Screen obj)
	{
		// The result is between 0 and 4; pawns at path 0 or -1 are never counted.
		int counter=0;
		if(obj.child1.path>0 && obj.child1.path+diceVirtualValue<=finish)
		{
			++counter;
		}
		if(obj.child2.path>0 && obj.child2.path+diceVirtualValue<=finish)
		{
			++counter;
		}
		if(obj.child3.path>0 && obj.child3.path+diceVirtualValue<=finish)
		{
			++counter;
		}
		if(obj.child4.path>0 && obj.child4.path+diceVirtualValue<=finish)
		{
			++counter;
		}
		return counter;
	}
	
	/**
	 * Scans pawns 1 to 4 with the checkChildActive test and returns the first that passes, or null
	 * when none does; with exactly one movable pawn, that pawn is the result.
	 */
	public static Image_screen returnSingleChild(Bot_Screen obj)
	{
		if(obj.child1.path>0 && obj.child1.path+diceVirtualValue<=finish)
		{
			return obj.child1;
		}
		else if(obj.child2.path>0 && obj.child2.path+diceVirtualValue<=finish)
		{
			return obj.child2;
		}
		else if(obj.child3.path>0 && obj.child3.path+diceVirtualValue<=finish)
		{
			return obj.child3;
		}
		else if(obj.child4.path>0 && obj.child4.path+diceVirtualValue<=finish)
		{
			return obj.child4;
		}
		return null;
		
	}
	
	
	
	
	public boolean addActionInPawns(int diceValue)
	{
		// A 6 first marks and enables every yard pawn (path -1), then sixHints handles the pawns
		// already at path 0 or more.
		if(diceValue==6)
		{
			if(child1.path==-1)
			{
				child1.addMyAction();
				child1.setTouchable(Touchable.enabled);
			}
			if(child2.path==-1)
			{
				child2.addMyAction();
				child2.setTouchable(Touchable.enabled);
			}
			if(child3.path==-1)
			{
				child3.addMyAction();
				child3.setTouchable(Touchable.enabled);
			}
			if(child4.path==-1)
			{
				child4.addMyAction();
				child4.setTouchable(Touchable.enabled);
			}
			// The result comes only from sixHints, so it is true only if a pawn at path 0 or more
			// can move; the yard pawns enabled above do not change it.
			return sixHints(diceValue);
		}
		else
		{
			 return hintsOfPawns(diceValue);
		}
	}
	
	public boolean sixHints(int diceValue)
	{
		// Reset on every call so a true from an earlier roll cannot carry over.
		isBoolReturn=false;
		// Unlike isChildRunning, path 0 qualifies here, and the limit is finish instead of 57.
		if(child1.path>=0 && child1.path+diceValue<=finish)
		{
			child1.addMyAction();
			child1.setTouchable(Touchable.enabled);
			isBoolReturn=true;
		}
		if(child2.path>=0 && child2.path+diceValue<=finish)
		{
			child2.addMyAction();
			child2.setTouchable(Touchable.enabled);
			isBoolReturn=true;
		}
		if(child3.path>=0 && child3.path+diceValue<=finish)
		{
			child3.addMyAction();
			child3.setTouchable(Touchable.enabled);
			isBoolReturn=true;
		}
		if(child4.path>=0 && child4.path+diceValue<=finish)
		{
			child4.addMyAction();
			child4.setTouchable(Touchable.enabled);
			isBoolReturn=true;
		}
		return isBoolReturn;
	}
	
	public boolean hintsOfPawns(int diceValue)
	{
		// Same test as sixHints but with its own flag; each pawn at path 0 or more whose move
		// stays within finish is marked and enabled.
		isReturn=false;
		if(child1.path>=0 && child1.path+diceValue<=finish)
		{
			child1.addMyAction();
			child1.setTouchable(Touchable.enabled);
			isReturn=true;
		}
		if(child2.path>=0 && child2.path+diceValue<=finish)
		{
			child2.addMyAction();
			child2.setTouchable(Touchable.enabled);
			isReturn=true;
		}
		if(child3.path>=0 && child3.path+diceValue<=finish)
		{
			child3.addMyAction();
			child3.setTouchable(Touchable.enabled);
			isReturn=true;
		}
		if(child4.path>=0 && child4.path+diceValue<=finish)
		{
			child4.addMyAction();
			child4.setTouchable(Touchable.enabled);
			isReturn=true;
		}
		return isReturn;
	}
	
	/**
	 * Clears only the marks added by addMyAction; the touchability set by the hint methods is not
	 * changed here.
	 */
	public void removeAction()
	{
		child1.clearMyAction();
		child2.clearMyAction();
		child3.clearMyAction();
		child4.clearMyAction();
	}
}
