/*
 * Runs one match of a capture board game on a 9 by 5 grid with libGDX scene2d. show builds the
 * fixed art and score area, and init lays out the board lines, 32 pawns and eight reusable hint
 * balls, then hands the first turn to changeTurn. On a human turn, touchwork's listener handles
 * two taps: tapping an own pawn runs getDirectionList, findValidDirection and drawhint, and
 * tapping a hint ball calls movetodestination. On a computer turn (MODE 0, TURN 1), changeTurn
 * picks the move after a delay. movetodestination animates the move, updates matrix, removes a
 * jumped pawn and may chain another capture; it then calls changeTurn(true), or passwork once one
 * side has 16 captures. Move search writes into shared scratch lists that each new scan
 * overwrites. The settings and exit panels slide in over a transparent image that catches taps,
 * and they set ispause, which stops stage actions in render.
 */
package com.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.ArrayList;

/**
 * Implements only keyDown from InputAdapter, as the first processor of the input multiplexer;
 * every touch is handled by listeners attached to stage groups.
 */
public class EnjoyClass extends InputAdapter implements Screen {
    /**
     * Drawn directly in render before the stage, stretched to the window size in pixels, so it
     * does not follow the stage viewport.
     */
    Batch batch;
    Texture background;
    /**
     * Created at field initialisation so the constructor can add groups to it at once; the layout
     * code uses fixed coordinates in a 720 by 1280 area, and resize centres the camera on that
     * area.
     */
    public Stage stage=new Stage(new ExtendViewport(GeneralClass.width,GeneralClass.height));
    public AssetManager manager;
    /**
     * Size of one board cell in stage units, set in init; pawn, line and hint sizes and offsets
     * are all fractions of it.
     */
    private float block;
    /**
     * touchObj1 is the pawn chosen to move, touchObj2 the hint ball tapped as its destination, and
     * cutObj the opposing pawn to be removed by the move in progress; movetodestination clears all
     * three.
     */
    private MySholo touchObj1,touchObj2,cutObj;
    /**
     * groupCommon, groupObject and groupPause are added to the stage in that order in the
     * constructor, so each later one draws above and is hit-tested before the earlier ones; the
     * settings, exit and result groups are created on demand and added later, above all three.
     */
    Group groupCommon,groupObject,groupSetting,groupPass,groupExit,groupPause;
    /**
     * imgSettingT is the transparent tap blocker of the settings or exit panel, imgbl the one
     * behind the result panel; hintsHand1 and hintsHand2 are the bobbing pointers shown for TURN 0
     * and TURN 1.
     */
    private Image imgSettingT,imgbl,hintsHand1,hintsHand2;
    /**
     * imgRect holds one image per turn index; imgUser1 and imgUser2 are the 16 capture slots per
     * side, built only when viewcounter exceeds 1.
     */
    private Image[] imgRect,imgUser1,imgUser2;
    /**
     * Eight reusable direction slots filled by drawhint: index 0 right, 1 left, 2 up (row minus
     * one), 3 down, 4 up-left, 5 down-right, 6 up-right, 7 down-left.
     */
    private MySholo[] hintRect,hintBall;
    /**
     * Cell (i,j) sits at x = startx + block*j + gap*(j+1) and y = starty - block*i - gap*(i+1), so
     * row 0 is at the top; gap is assigned only in init, where it is 0.
     */
    private float startx,starty,gap;
    float startxx;
    /**
     * init fixes row and col at 9 and 5. TURN is 0 or 1: TURN 0 moves side 2 pawns and TURN 1 side
     * 1, and in MODE 0 TURN 0 is the human and TURN 1 the computer.
     */
    private int row,col,TURN;
    // board cells: -1 = not on the board, 0 = empty, 1 / 2 = pawn of that side
    private int[][] matrix;
    /**
     * wincount[0] counts captures made by side 1 and wincount[1] those made by side 2; in the
     * multi-slot layout each value is also the index of the next free capture slot, and a value of
     * 16 ends the game.
     */
    private int[] wincount;
    /**
     * Vertical offset subtracted from the board start and from many y positions in the lower score
     * area.
     */
    private float topDistance=25.599998f;
    /**
     * Choice read by gameNotExit when its slide ends: 2 keeps playing, any other value leaves for
     * the menu.
     */
    int exit=0;
    /**
     * Created only in the viewcounter 1 layout, where they show the two capture counts as text.
     */
    private Label[] labeluser,labelcount;
    private Label labelTurn;
    /**
     * Parallel lists built by escapingfromenemy, with one entry per pawn in alsystemimg: its
     * destination list (or null) and its flag.
     */
    private ArrayList<ArrayList<Matrix_I_And_J>> alsystemescapeenemypos=new ArrayList<>();
    private ArrayList<Boolean> alsystemescapeenemyexist=new ArrayList<>();
    /**
     * Per-candidate lists for the computer move and for capture chains; index k in each refers to
     * alsystemimg.get(k), with its valid destinations, its capture landings (or null) and the
     * jumped cells matching those landings (or null).
     */
    private ArrayList<MySholo> alsystemimg=new ArrayList<>();
    private ArrayList<ArrayList<Matrix_I_And_J>> alsystemdirvalid=new ArrayList<>();
    private ArrayList<ArrayList<Matrix_I_And_J>> alsystemdirvalidcut=new ArrayList<>();
    private ArrayList<ArrayList<Matrix_I_And_J>> alsystemdirvalidcutpath=new ArrayList<>();

    /**
     * Number of captures in the current chain; while it is above 0, no new pawn can be selected,
     * and changeTurn shows a bonus image once it reaches 2.
     */
    int killcounter;
    /**
     * Reused on every getTurnPos call, so a caller that keeps the result must copy it.
     */
    Vector2 vecturnpos=new Vector2();
    /**
     * Pawns currently pulsing because they can move; clearhintaction stops them and empties the
     * list.
     */
    ArrayList<MySholo>alhint=new ArrayList<>();
    /**
     * Scratch lists rebuilt by every getDirectionList and findValidDirection call: first the
     * plain-move neighbours and capture landings for a cell, then the valid destinations, capture
     * landings and jumped cells found. aldirValidCut and aldirValidCutPath stay index-aligned.
     */
    ArrayList<Matrix_I_And_J>aldummydir=new ArrayList<>();
    ArrayList<Matrix_I_And_J>alcut=new ArrayList<>();
    ArrayList<Matrix_I_And_J>aldirValid=new ArrayList<>();
    ArrayList<Matrix_I_And_J>aldirValidCut=new ArrayList<>();
    ArrayList<Matrix_I_And_J>aldirValidCutPath=new ArrayList<>();
    /**
     * isBackPressed is true while a settings, exit or result panel is open or opening, and keyDown
     * uses it to decide what the back key does; ispause makes render skip stage.act.
     */
    boolean isBackPressed;boolean ispause;
    /**
     * Only creates the three base groups; the art, board and listeners are built in show, which
     * libGDX's Game calls when this screen is set.
     */
    public EnjoyClass(AssetManager manager) {
        this.manager=manager;
        groupCommon=new Group();stage.addActor(groupCommon);
        groupObject=new Group();stage.addActor(groupObject);
        groupPause=new Group();stage.addActor(groupPause);
    }

    @Override
    public void show() {
        if(GeneralClass.gameObj.ads!=null){
            GeneralClass.gameObj.ads.showhideBanner(false,true);
        }
        // The batch and background texture are created here and released in hide, so each show and
        // hide pair owns one set.
        batch=new SpriteBatch();
        background=new Texture(Gdx.files.internal("assert/bg.jpg"));

        MethodClass.getImage(groupCommon, GeneralClass.strPkg + "bg.jpg", 0f, 0f, GeneralClass.width, GeneralClass.height, 1f, 1f, true, Touchable.disabled, manager);
        // Both pointer hands start hidden at the origin; changeTurn positions, shows and animates
        // the one for the side to move.
        hintsHand1 = MethodClass.getImage(groupObject, GeneralClass.strPkg + "hand2.png", 0, 0, 72 * 1.04f, 72 * 1.28f, 1f, 1f, false, Touchable.disabled, manager);
        hintsHand2 = MethodClass.getImage(groupObject, GeneralClass.strPkg + "hand1.png", 0, 0, 72 * 1.04f, 72 * 1.28f, 1f, 1f, false, Touchable.disabled, manager);

        // The groupCommon listener reacts only to named actors, and this button is named setting,
        // so tapping it opens the settings panel.
        MethodClass.getImage(groupCommon, GeneralClass.strPkg + "setting.png", 14.4f, 1088, 86.4f, 86.4f, 1f, true, Touchable.enabled, manager, "setting");
        // The framed layout with avatars and capture slots is built only when viewcounter exceeds
        // 1; with viewcounter 1, only the text counters below are made.
        if (GeneralClass.viewcounter > 1) {
            MethodClass.getImage(groupCommon, GeneralClass.strPkg + "topframe.png", 0f, 1177.6f, 720f, 104.399994f, 1f, 1f, true, Touchable.disabled, manager);
            MethodClass.getImage(groupCommon, GeneralClass.strPkg + "bottomframe.png", 0f, 1280f * 0.11f-topDistance, 720f, 104.399994f, 1f, 1f, true, Touchable.disabled, manager);
            imgRect=new Image[2];
            // Each imgRect entry is assigned twice, so the avatar images created two lines later
            // replace the side-name images in the array, and changeTurn pulses the avatars; the
            // side-name images stay on screen. Index 1 images are turned 180 degrees.
            imgRect[0] = MethodClass.getImage(groupCommon, GeneralClass.strPkg + "p1.png", 720*0.17f, 1280f * 0.135f-topDistance, 67.68f,23.039999f, 1f, 1f, true, Touchable.disabled, manager);
            imgRect[1] = MethodClass.getImage(groupCommon, GeneralClass.strPkg + (GeneralClass.MODE == 0 ? "bot" : "p2") + ".png", 720*0.72f, 1222.4f, 67.68f,23.039999f, 1f, 1f, true, Touchable.disabled, manager);
            imgRect[1].rotateBy(180);
            imgRect[0] = MethodClass.getImage(groupCommon, GeneralClass.strPkg + "avatar.png", 720*0.03f, 1280f * 0.112f-topDistance,86.4f,86.4f, 1f, 1f, true, Touchable.disabled, manager);
            imgRect[1] = MethodClass.getImage(groupCommon, GeneralClass.strPkg + "avatar.png", 720*0.85f, 1280f * 0.93f, 86.4f, 86.4f, 1f, 1f, true, Touchable.disabled, manager);
            imgRect[1].rotateBy(180);

            // Two rows of eight slots per side, indexed i*8+j with the first row first; slot k of
            // imgUser1 sits at x = 36 + 57.6*(k%8) and y = 1230.08 - 46.8*(k/8).
            imgUser1=new Image[16];imgUser2=new Image[16];
            for (int i = 0; i < 2; i++) {
                for (int j = 0; j < 8; j++) {
                    imgUser1[i * 8 + j] = MethodClass.getImage(groupCommon, GeneralClass.strPkg + "collectcircle.png", 720 * 0.05f + j * (0.08f * 720), 1230.0801f - (i * 46.8f), 80*0.72f, 80*0.72f, 1f, 1f, true, Touchable.disabled, manager);
                }
            }
            // imgUser2 uses the same grid lower down, starting at x = 0.298*720 = 214.56 and y =
            // 0.14*1280 - 25.6 = 153.6.
            for (int i = 0; i < 2; i++) {
                for (int j = 0; j < 8; j++) {
                    imgUser2[i * 8 + j] = MethodClass.getImage(groupCommon, GeneralClass.strPkg + "collectcircle.png", 720 * 0.298f + j * (0.08f * 720), 1280f * 0.14f-topDistance - (i * 46.8f), 80*0.72f, 80*0.72f, 1f, 1f, true, Touchable.disabled, manager);
                }
            }
        }
        // The arrays exist in both layouts, but labels are created only in the viewcounter 1
        // layout.
        labeluser = new Label[2];
        labelcount = new Label[2];
        wincount = new int[2];
        if (GeneralClass.viewcounter==1){
            // The label text depends on MODE; the counts start from wincount, which is all zero
            // here.
            labeluser[0] = MethodClass.getLabel(groupCommon, GeneralClass.MODE == 0 ? "avatar1 : " : "avatar2 : ", GeneralClass.font, Color.WHITE, 720*0.25f, 1280f * 0.335f, 60*0.6f, true, Touchable.disabled, false, 1);
            labeluser[1] = MethodClass.getLabel(groupCommon, GeneralClass.MODE == 0 ? "bot : " : "avatar1 : ", GeneralClass.font, Color.WHITE, 720*0.59f, 1280f * 0.335f, 60*0.6f, true, Touchable.disabled, false, 1);
            labelcount[0]=MethodClass.getLabel(groupCommon, ""+wincount[0], GeneralClass.font, Color.WHITE, 720*0.38f, 1280f * 0.335f, 60*0.6f, true, Touchable.disabled, false, 1);
            labelcount[1]=MethodClass.getLabel(groupCommon, ""+wincount[1], GeneralClass.font, Color.WHITE, 720*0.72f, 1280f * 0.335f, 60*0.6f, true, Touchable.disabled, false, 1);
        }else if (GeneralClass.viewcounter>1){
        }

        // For a tap on a named actor of groupCommon, the actor shrinks to 0.95 and back over 0.2 s
        // and only then runs its action, so the setting button opens the panel after its press
        // animation.
        groupCommon.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer==0) {
                    Actor actor = groupCommon.hit(x, y, true);
                    if (actor!=null) {
                        if (actor.getName() != null) {
                            actor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // The play branch fades the whole stage out and back in over
                                    // 0.5 s, with an empty step between the fades.
                                    if ("play".equals(actor.getName())) {
                                        stage.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {

                                            }
                                        }), Actions.fadeIn(0.25f)));
                                    } else if ("setting".equals(actor.getName())) {
                                        settingwork();
                                    }
                                }
                            })));
                        }
                    }
                }
                // Returning false from touchDown means this listener asks for no later drag or
                // touch-up events for this touch.
                return false;
            }
        });
        // init must run after the images above exist, because its closing changeTurn call
        // positions and animates hintsHand1, hintsHand2 and, in the multi-slot layout, imgRect.
        init();
        // This screen comes first in the multiplexer, so keyDown sees the back key before the
        // stage; both keyDown and the inherited touch methods return false, so the stage still
        // gets every event.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        // Makes the platform back key arrive at keyDown instead of being handled by the system.
        Gdx.input.setCatchBackKey(true);
    }

    /**
     * Builds a fresh board into groupObject: it resets matrix, draws lines, creates hidden hint
     * segments and balls, places the pawns and starts the first turn. It also adds the groupObject
     * listener again, which matters after clean, because Group.clear removes listeners as well as
     * children.
     */
    public void init(){
        hintRect=new MySholo[8];hintBall=new MySholo[8];
        row=9;col=5;
        matrix=new int[row][col];
        // Worked values with viewcounter above 1: startx = 0.16*720 = 115.2 and starty = 0.86*1280
        // - 25.6 = 1075.2; with viewcounter 1 they are 90 and 0.925*1280 - 25.6, about 1158.4.
        startx = (GeneralClass.viewcounter == 1 ? (0.125f): 0.16f) * 720;
        gap = 0f / (col + 1);
        starty = (GeneralClass.viewcounter == 1 ? (0.925f) : 0.86f) * 1280-topDistance;
        // block divides the width left after 1.8 startx of margin into 5 columns: (720 - 207.36)/5
        // = 102.528 with viewcounter above 1, and (720 - 162)/5 = 111.6 with viewcounter 1.
        block = (720-(startx*1.8f)-(gap* (col+1))) / col;
        // With block 102.528, startxx = 115.2 - 3.5 + 25.632 = 137.332; all board lines are placed
        // from this origin instead of startx.
        startxx=startx-3.5f+block*0.25f;
        // corner-adjacent cells of the two end rows are off the board
        for (int i = 0; i < row; i++){
            for (int j = 0; j < col; j++) {
                // The excluded cells are (0,1), (0,3), (8,1), (8,3), (1,0), (1,4), (7,0) and
                // (7,4), so rows 0 and 8 keep columns 0, 2 and 4, rows 1 and 7 keep columns 1 to
                // 3, and every other cell starts empty.
                if (!((i==0 || i==row-1) && (j==1 || j==3) || (i==1 || i==row-2) && (j==0 || j==col-1))){
                    matrix[i][j]=0;
                }else{
                    matrix[i][j]=-1;
                }
            }
        }
        Color color=Color.WHITE;
        // board lines: horizontal, vertical and both diagonals
        for (int i = 0; i < row; i++){
            for (int j = 0; j < col; j++) {
                // Adds a horizontal segment to the right of the cell. Rows 0 and 8 draw two-block
                // segments from columns 0 and 2, covering columns 0 to 4; rows 1 and 7 draw
                // one-block segments from columns 1 and 2; the other rows draw from columns 0 to
                // 3. Here matrix holds only 0 and -1, since pawns are placed later.
                if (matrix[i][j]==0 &&( (i!=1 && i!=row-2 && j<col-1) || ((i==1 || i==row-2) && j<col-2))) {
        new MySholo(MethodClass.getAssetTexture(GeneralClass.strPkg + "line3.png",manager),groupObject, color, i, j,matrix[i][j],-1, startxx + block * j + gap * (j + 1)  + block * 0.2f - block * 0.0f, starty - block * i - gap * (i + 1) + block * 0.35f, ((i==0 || i==row-1) && j<col-1)?block*2:block+block*0.0f, block * 0.05f, 1, true, Touchable.disabled );
                }if (matrix[i][j]==0 &&(i>1 && i<6 || (j==2 && i<row-1))) {
        new MySholo(MethodClass.getAssetTexture(GeneralClass.strPkg + "line4.png",manager),groupObject, color, i, j,matrix[i][j],-1, startxx + block * j + gap * (j + 1)  + block * 0.2f, starty - block * i - gap * (i + 1) -  block * 0.64f, block * 0.05f, block * 1.035f, 1, true, Touchable.disabled );
                } if (matrix[i][j]==0 && ((i==j && i<4) ||( ((i+j)%2==0 && i>1 && i<6 && j<4) || (i==6 && j == 2) || (i==7 && j == 3)))) {
        new MySholo(MethodClass.getAssetTexture(GeneralClass.strPkg + "line2.png",manager),groupObject, color, i, j,matrix[i][j],-1, startxx + block * j + gap * (j + 1)  + block * 0.2f + block * 0.01f, starty - block * i - gap * (i + 1) - gap - block * 0.65f + block * 0.01f, block + block * 0.02f, block + block * 0.02f, 1, true, Touchable.disabled ).setRotation(0);
                }
                // The line1 diagonal is placed one block further left than line2. It is drawn for
                // cells with j above 0 on i+j = 4, on i+j = 6 in rows 2 to 5, and on i+j = 8 from
                // row 4 down, e.g. (0,4), (2,4), (4,4) and (7,1).
                if (matrix[i][j]==0 && ((i+j==col-1 && j>0) ||  ((i+j==6 && i>1 && i<6 && j<5 && j>0) || (i+j==8 && i>3 && i<row && j<col && j>0)))) {
        new MySholo(MethodClass.getAssetTexture(GeneralClass.strPkg + "line1.png",manager),groupObject, color, i, j,matrix[i][j],-1, startxx + block * j + gap * (j + 1)  + block * 0.2f - block-((i==3 && j==1)?0:block*0.01f), starty - block * i - gap * (i + 1) - gap - block * 0.65f + block * 0.01f, block + block * 0.02f, block + block * 0.02f, 1, true, Touchable.disabled ).setRotation(0);
                }
            }
        }
        // hidden line segments reused by drawhint
        for (int i = 0; i < 8; i++) {
            // Each slot gets its direction's orientation: horizontal for 0 and 1, vertical for 2
            // and 3, 45 degrees for 4 and 5, and -45 degrees for 6 and 7. drawhint later moves and
            // resizes them, and its last loop hides them again.
            if (i<2){
hintRect[i]=new MySholo(MethodClass.getAssetTexture(GeneralClass.strPkg + "line3.png",manager), groupObject, Color.BLUE, i, 0,0,-1, startxx + block * 0 + gap * 1 + block * 0.2f , starty - (block * i) - gap * (i + 1) + block * 0.35f, ((i==0 || i==row-1) && (col-1)>0)?block*2f:block, block * 0.05f,1,false,Touchable.disabled );
                }
                else if (i<4){
hintRect[i]=new MySholo(MethodClass.getAssetTexture(GeneralClass.strPkg + "line4.png",manager),groupObject, Color.BLUE, i, 0,matrix[i][0],-1, startxx + block * 0 + gap * 1 + block * 0.2f, starty - block * i - gap * (i + 1) - block * 0.64f, block * 0.05f, block*1.035f,1,false,Touchable.disabled );
                }else if (i < 6){
hintRect[i]=new MySholo(MethodClass.getAssetTexture(GeneralClass.strPkg + "line3.png",manager),groupObject, Color.BLUE, i, 0,matrix[i][0],-1, startxx + block * 0 + gap * 1 + block * 0.65f+(i*(block*0.02f))-(i>4?block*0.08f:0), starty - (block * i) - gap * (i + 1)-block*0.85f +  (i>4 && i<row-2?block * 0.05f:0), block * 0.05f,block*1.44f,1,false,Touchable.disabled );
                    hintRect[i].setRotation(45);
                }else if (i < 8){
hintRect[i]=new MySholo(MethodClass.getAssetTexture(GeneralClass.strPkg + "line3.png",manager),groupObject, Color.BLUE, i, 0,matrix[i][0],-1, startxx + block * 0 + gap * 1 - block * 0.3f+(i*(block*0.00f))+(i>4?block * 0.05f:0), starty - (block * i) - gap * (i + 1)-block*0.85f + (i>4 && i<row-1?block * 0.05f:0), block * 0.05f,block*1.44f,1,false,Touchable.disabled);
                    hintRect[i].setRotation(-45);
                }
            }
        // pawns: side 1 fills rows 0-3, side 2 fills rows 5-8, row 4 stays empty
        for (int i = 0; i < row; i++){
            for (int j = 0; j < col; j++) {
                // Skipping row 4 leaves the middle row empty. Rows 0 to 3 hold 3+3+5+5 = 16 valid
                // cells and rows 5 to 8 another 16, the same number as the win threshold in
                // movetodestination.
                if (matrix[i][j]==0 && i!=4) {
                    if (i < 4){
                        matrix[i][j] = 1;
                    }else {
                        matrix[i][j] = 2;
                    }
        // Each pawn's parent is its side (1 or 2), which lets listeners and scans tell pawns from
        // board art and hint balls, whose parent is -1. With viewcounter above 1, cell (2,1) is
        // placed at x = 115.2 + 102.528 = 217.728 and y = 1075.2 - 205.056 - 12.816 = 857.328.
        new MySholo(MethodClass.getAssetTexture(GeneralClass.strPkg + "pawn"+(i<4?3:4)+".png",manager),groupObject, color, i, j, matrix[i][j], matrix[i][j],startx + block * j + gap * (j + 1) + block * 0.0f,starty - block * i - gap * (i + 1) - block * 0.125f, block * 0.8f, block * 0.8f, 1, true, Touchable.enabled);
                }
            }
        }
        // Eight hidden, touchable hint balls with parent -1; touchwork treats a tap on a parent -1
        // actor as choosing a destination, and reads the cell from the i and j that drawhint sets
        // on the ball.
        for (int i = 0; i < 8; i++) {
        hintBall[i]=new MySholo(MethodClass.getAssetTexture(GeneralClass.strPkg + "hint.png",manager),groupObject, Color.WHITE, i,0,matrix[i][0],-1, startx + block * 0 + gap * 1 + block * 0.08f, starty - block * i - gap * (i + 1), block*1f, block*1f,1,false,Touchable.enabled);
        }
        // MODE 0 always starts with TURN 0, the human; other modes pick 0 or 1 at random.
        // changeTurn(false) keeps that TURN and only sets up pointers, highlights, board touch and
        // a possible computer move.
        TURN = GeneralClass.MODE == 0 ? 0 : GeneralClass.randomObj.nextInt(2);
        changeTurn(false);
        // touchwork must be called on every init, because clean's Group.clear also drops the
        // previous board listener.
        touchwork();
    }

    /**
     * Slides obj1 to cell (di,dj) over 0.2 s and commits the move to matrix when the slide ends;
     * if the caller set cutObj, that pawn is removed and counted after 0.15 s. isfromcut tells the
     * slide callback to look for a further capture by the same pawn, and every caller passes
     * touchObj1 as obj1.
     */
    public void movetodestination(final MySholo obj1,final int di,final int dj,final boolean isfromcut) {
        // Hides every hint ball at once, so no second destination can be tapped during the move.
        visibleOrInVisible();
        // cutObj is set by touchwork, by the computer move or by a chained capture just before
        // this call; null means a plain move.
        if(cutObj!=null){
            // Counted at once, while the removal below waits; changeTurn reads the count to decide
            // on the bonus image.
            killcounter++;
            if (!GeneralClass.isSoundPause) {
                GeneralClass.soundcut.play();
            }
            if (GeneralClass.viewcounter == 1){
                final Image img=MethodClass.getImage(groupCommon, GeneralClass.strPkg + (cutObj.parent==1?"pawn3":"pawn4") + ".png", cutObj.getX(), cutObj.getY(), cutObj.getWidth(), cutObj.getHeight(), 1, 1, true, Touchable.disabled, manager);
                // The removal waits 0.15 s, which ends before obj1's 0.2 s slide, so the jumped
                // cell already reads 0 in matrix when the slide callback scans for further
                // captures.
                groupObject.addAction(Actions.sequence(Actions.delay(0.15f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cutObj.remove();matrix[cutObj.i][cutObj.j] = 0;
                        cutObj = null;
                        // The point goes to the mover's side: a side 1 move adds to wincount[0], a
                        // side 2 move to wincount[1].
                        if (obj1.parent == 1) {
                            wincount[0]++;
                        }else if (obj1.parent == 2) {
                            wincount[1]++;
                        }
                        if (GeneralClass.viewcounter == 1){
                            // A copy of the captured pawn fades out over 0.6 s while flying for
                            // 0.3 s toward the mover's imgRect entry; the labels are refreshed
                            // only when this animation ends, although wincount has already
                            // changed.
                            img.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.6f),Actions.moveTo(obj1.parent==1?(imgRect[0].getX()+imgRect[0].getWidth()*0.25f):(imgRect[1].getX()+imgRect[0].getWidth()*0.25f), obj1.parent==1?imgRect[0].getY():imgRect[1].getY(), 0.3f)),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    img.remove();
                                    labelcount[0].setText(""+wincount[0]);
                                    labelcount[1].setText(""+wincount[1]);
                                }
                            })));
                        }
                    }
                })));
            }else if (GeneralClass.viewcounter >1){
                // Same 0.15 s delayed removal as above, but the capture is shown by filling the
                // next free slot instead of by a flying copy.
                groupObject.addAction(Actions.sequence(Actions.delay(0.15f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cutObj.remove();matrix[cutObj.i][cutObj.j] = 0;
                        if (obj1.parent == 1) {
                            // Captures by side 1 fill imgUser2 with the side 2 texture, and
                            // captures by side 2 fill imgUser1 with the side 1 texture. For
                            // example, side 1's third capture finds wincount[0] = 2, fills
                            // imgUser2[2] and leaves wincount[0] at 3; 16 slots suffice because 16
                            // captures end the game.
                            Image img = imgUser2[wincount[0]];img.setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + "pawn4" + ".png", manager))));wincount[0]++;
                        } else if (obj1.parent == 2) {
                            Image img = imgUser1[wincount[1]];img.setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg +  "pawn3" + ".png", manager))));wincount[1]++;
                        }
                        cutObj = null;
                    }
                })));
            }
        }
        // The target uses the same formula as pawn placement in init, so a moved pawn lines up
        // with placed ones. With viewcounter above 1, cell (4,2) is at x = 115.2 + 205.056 =
        // 320.256 and y = 1075.2 - 410.112 - 12.816 = 652.272.
        obj1.addAction(Actions.sequence(Actions.moveTo(startx+block*dj+gap*(dj+1)+block*0.0f,starty-block*di-gap*(di+1)-block*0.125f,0.2f), Actions.run(new Runnable() {
            @Override
            public void run() {
                // matrix changes only when the slide ends, so during the slide the old cell still
                // reads as occupied and the target as empty.
                matrix[obj1.i][obj1.j]=0;
                // touchObj1 is the same pawn as obj1 for every caller, so this writes the mover's
                // side into the new cell.
                matrix[di][dj]=touchObj1.parent;
                obj1.i=di;obj1.j=dj;

                // touchObj2 must be null again for touchwork to accept the next tap on a hint
                // ball.
                touchObj1 = null;touchObj2=null;
                // Set when a chained capture starts below; this callback then leaves the win
                // check's turn change to the chained move's own callback.
                boolean iscut=false;
                // after a capture, look for a follow-up capture by the same pawn
                if (isfromcut){
                    // Rebuilds the per-candidate lists with obj1 as the only candidate. The scan
                    // also leaves obj1's results in aldirValidCut and aldirValidCutPath, which
                    // touchwork reads if a human continues the chain by tapping a ball.
                    alsystemimg.clear();alsystemdirvalidcut.clear();alsystemdirvalid.clear();alsystemdirvalidcutpath.clear();
                    getDirectionList(obj1.i,obj1.j);findValidDirection(obj1,obj1.parent==1?2:1);
                    // Only a pawn with some valid move is recorded, so when obj1 is stuck the
                    // lists stay empty and the checks below find no capture.
                    if(aldirValid.size()>0){
                        alsystemimg.add(obj1);
                        alsystemdirvalid.add(new ArrayList<Matrix_I_And_J>(aldirValid));
                        alsystemdirvalidcut.add(aldirValidCut.size()>0?new ArrayList<Matrix_I_And_J>(aldirValidCut):null);
                        alsystemdirvalidcutpath.add(aldirValidCutPath.size()>0?new ArrayList<Matrix_I_And_J>(aldirValidCutPath):null);
                    }
                    // A human keeps control only when the pawn has more than one follow-up
                    // capture. Only those captures are shown as hints and the method returns early,
                    // so the turn does not change and the win check is skipped until that next
                    // move ends.
                    if(isUser(TURN) && alsystemdirvalidcut.size()>0 && alsystemdirvalidcut.get(0)!=null && alsystemdirvalidcut.get(0).size()>1){
                        // touchObj1 is restored because touchwork's ball tap calls
                        // movetodestination with it; killcounter is above 0 here, so tapping a
                        // pawn cannot replace the selection.
                        groupObject.setTouchable(Touchable.enabled);touchObj1=obj1;
                        drawhint(obj1, alsystemdirvalidcut.get(0));
                        return;
                    }
                    // Reached when obj1 has exactly one follow-up capture on a human turn, or any
                    // number on the computer's turn; the first capture listed is played at once.
                    for(int in=0;in<alsystemdirvalidcut.size();in++) {
                        if (alsystemdirvalidcut.get(in) != null && alsystemdirvalidcut.get(in).size() > 0) {
                            iscut=true;
                            touchObj1 = alsystemimg.get(in);
                            Matrix_I_And_J finaldest = alsystemdirvalidcut.get(in).get(0);
                            // The jumped cell comes from the path list at the same index as the
                            // landing, because findValidDirection always adds the two together.
                            Matrix_I_And_J finalcutdest = alsystemdirvalidcutpath.get(in).get(0);
                            // The victim is looked up on the side opposite the mover; the
                            // recursive movetodestination starts the next slide and, through its
                            // own callback, decides the turn.
                            cutObj = findenemy(finalcutdest.i, finalcutdest.j, touchObj1.parent != 1 ? 1 : 2);movetodestination(touchObj1, finaldest.i, finaldest.j,cutObj != null);break;
                        }
                    }
                }
                // 16 is the number of pawns each side starts with, so this fires once a side has
                // taken every opposing pawn; the result panel opens and changeTurn is not called.
                if (wincount[0]>=16 || wincount[1]>=16){
                    passwork();
                }else {
                    if (!iscut){
                        changeTurn(true);
                    }
                }
            }
        })));
    }

    /**
     * Debug helper that prints to standard output each MySholo in groupObject whose parent equals
     * n, using its toString.
     */
    public void printtotalsamechild(int n,String tt){
        for (int i=0;i<groupObject.getChildren().size;i++){
            if (groupObject.getChildren().get(i)!=null && groupObject.getChildren().get(i) instanceof MySholo) {
                MySholo ii = (MySholo) groupObject.getChildren().get(i);
                if (ii.parent==n){
                    System.out.print(ii+" ");
                }
            }
        }
    }

    /**
     * Hides every hint ball and hint line segment; both arrays have length 8, so one loop covers
     * them.
     */
    public void visibleOrInVisible(){
        for (int i=0;i<hintBall.length;i++){
            hintBall[i].setVisible(false);hintRect[i].setVisible(false);
        }
    }

    /**
     * Draws the background with the plain batch in window pixels before the stage, so it fills the
     * window whatever the viewport. While ispause is set, stage.act is skipped, which freezes
     * every action, including the computer's delayed move, but the stage is still drawn and still
     * receives input.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(background, 0, 0,  Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
        if (!ispause)
            stage.act();
        stage.draw();
    }
    /**
     * Updates the viewport to the new window size, then puts the camera back on (360, 640), the
     * centre of the 720 by 1280 layout area.
     */
    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
        stage.getCamera().position.x = 720*0.5f;
        stage.getCamera().position.y = 1280*0.5f;
        stage.getCamera().update();
    }


    @Override
    public void pause() {
    }

    @Override
    public void resume() {

    }

    /**
     * Releases the batch, background texture and stage made for this instance, and resets
     * isBackPressed so that a later keyDown starts with no panel marked open.
     */
    @Override
    public void hide() {
        isBackPressed = false;
        batch.dispose();background.dispose();stage.dispose();
    }

    /**
     * Clears and detaches the base groups and the result panel; in the multi-slot layout it also
     * removes every capture slot and clears its array entry, and both slot arrays have length 16,
     * so one index covers both.
     */
    @Override
    public void dispose() {
        if (groupCommon!=null){groupCommon.clear();groupCommon.remove();}
        if (groupObject!=null){groupObject.clear();groupObject.remove();}
        if (groupPass!=null){groupPass.clear();groupPass.remove();}
        if (GeneralClass.viewcounter > 1) {
            if (imgUser1!=null){
                for (int i=0;i<imgUser1.length;i++){
                    if (imgUser1[i]!=null){
                        imgUser1[i].remove();imgUser1[i]=null;}
                    if (imgUser2[i]!=null){
                        imgUser2[i].remove();imgUser2[i]=null;}
                }
            }
        }
    }

    /**
     * Resets match state without building a new board: groupObject.clear drops pawns, lines, hint
     * actors, actions and listeners, killcounter and both counts return to 0, and filled capture
     * slots get the empty circle back. In the rematch and retry paths, init follows to build the
     * new board.
     */
    public void clean(){
        groupObject.clear();killcounter=0;
        for(int i=0;i<wincount.length;i++){
            wincount[i]=0;
        }
        if (GeneralClass.viewcounter > 1) {
            for (int i=0;i<imgUser1.length;i++){
                if (imgUser1[i]!=null){
                    imgUser1[i].setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + "collectcircle" + ".png", manager))));
                }
                if (imgUser2[i]!=null){
                    imgUser2[i].setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + "collectcircle" + ".png", manager))));
                }
            }
        }
    }

    /**
     * Back or Escape closes the settings panel if it is open, or opens the exit panel when no
     * panel is up. While the exit or result panel is open, groupSetting is null and isBackPressed
     * is true, so the key does nothing; returning false passes the key on to the stage.
     */
    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            if (groupSetting != null && isBackPressed) {
                settingexit();
            }else if (!isBackPressed){
                isBackPressed = true;gameExit();
            }
        }
        return false;
    }

    /**
     * Opens the settings panel once. It is built at x = 720, off the right edge, and slides to 0
     * over 0.9 s; only then does it set ispause and attach its listener, because setting ispause
     * earlier would stop stage.act and freeze the slide. A call while groupSetting exists does
     * nothing.
     */
    public void settingwork(){
        if (groupSetting == null) {
            isBackPressed = true;
            groupSetting = new Group();
            stage.addActor(groupSetting);

            // A transparent 3000 by 3000 image at (-300,-300) in groupPause covers the view above
            // the board and catches taps, so pawns cannot be touched behind the panel; settingexit
            // hides it.
            imgSettingT = MethodClass.getImage(groupPause, GeneralClass.strPkg + "transparent.png", -300f, -300f, 3000, 3000, 1, 1, true, Touchable.enabled, manager);
            groupSetting.setPosition(720,0);
            MethodClass.getImage(groupSetting, GeneralClass.strPkg + "settingpanelgp.png", 720f * 0.075f, 1280f * 0.25f, 612, 652.8f, 1f, 1f, true, Touchable.disabled, manager);

            // Each toggle's actor name records its current state, and the listener changes the
            // name and the texture together, so the next tap reads the state from the name.
            if (!GeneralClass.isSoundPause)
                MethodClass.getImage(groupSetting, GeneralClass.strPkg + "son.png", 720f * 0.7f, 1280f * 0.6f, 86.4f, 38.399998f, 1f, true, Touchable.enabled, manager,"son");
            else
                MethodClass.getImage(groupSetting,  GeneralClass.strPkg  + "soff.png", 720f * 0.7f, 1280f * 0.6f, 86.4f, 38.399998f, 1f, true, Touchable.enabled, manager,"soff");

            if(GeneralClass.isMusicPause) {
                MethodClass.getImage(groupSetting, GeneralClass.strPkg + "soff.png", 720f * 0.7f, 1280f * 0.53f, 86.4f, 38.399998f, 1f, true, Touchable.enabled, manager, "musicoff");
            }else {
                MethodClass.getImage(groupSetting, GeneralClass.strPkg + "son.png", 720f * 0.7f, 1280f * 0.53f, 86.4f, 38.399998f, 1f, true, Touchable.enabled, manager, "musicon");
            }
            MethodClass.getImage(groupSetting, GeneralClass.strPkg + "share.png", 720f * 0.3f, 1280f * 0.4f, 288, 72, 1f, true, Touchable.enabled, manager, "share");
            MethodClass.getImage(groupSetting, GeneralClass.strPkg + "rate.png", 720f * 0.3f, 1280f * 0.3f, 288, 72, 1f, true, Touchable.enabled, manager, "rate");
            groupSetting.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.9f, Interpolation.swingOut), Actions.run(new Runnable() {
                @Override
                public void run() {
                    ispause=true;
                    // Hit-testing groupSetting means only the panel's own named images respond;
                    // the press animation of share and rate ends in an empty step.
                    groupSetting.addListener(new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            if (pointer==0) {
                                Actor actor = groupSetting.hit(x, y, true);
                                if (actor!=null) {
                                    if (actor.getName() != null) {
                                        // share and rate only call the optional ads object, if
                                        // present, and animate the button.
                                        if ("share".equals(actor.getName())) {
                                            if (GeneralClass.gameObj.ads!=null){
                                                GeneralClass.gameObj.ads.share();
                                            }
                                            actor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                }
                                            })));
                                        } else if ("rate".equals(actor.getName())) {
                                            if (GeneralClass.gameObj.ads!=null){
                                                if (GeneralClass.gameObj.ads.getRateUrl()!=null)
                                                    Gdx.net.openURI(GeneralClass.gameObj.ads.getRateUrl());
                                            }
                                            actor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                }
                                            })));
                                        }else if ("musicon".equals(actor.getName())) {
                                            // Music taps pause or resume GeneralClass.music,
                                            // switching the actor between the names musicon and
                                            // musicoff and between the matching textures.
                                            actor.setName("musicoff");
                                            ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + "soff" + ".png", manager))));
                                            GeneralClass.isMusicPause = true; GeneralClass.music.pause();
                                        }else if ("musicoff".equals(actor.getName())) {
                                            actor.setName("musicon");
                                            ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + "son" + ".png", manager))));
                                            GeneralClass.isMusicPause = false; GeneralClass.music.play();
                                        } else {
                                            // The names son and soff switch
                                            // GeneralClass.isSoundPause, which gates every sound
                                            // effect played in this class; the new texture is
                                            // chosen from the actor's new name.
                                            if ("son".equals(actor.getName())) {
                                                actor.setName("soff");
                                                ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + actor.getName() + ".png", manager))));
                                                GeneralClass.isSoundPause = true;
                                            } else if ("soff".equals(actor.getName())) {
                                                actor.setName("son");
                                                ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + actor.getName() + ".png", manager))));
                                                GeneralClass.isSoundPause = false;
                                            }
                                        }
                                    }
                                }
                            }
                            return false;
                        }
                    });
                }
            })));
        }
    }

    public void settingexit() {
        // Acts only when groupSetting has no running action, so a back press during the slide-in
        // is ignored. ispause is cleared first, so stage.act runs the 0.9 s slide out to the left;
        // then the group is dropped and the blocker hidden.
        if (groupSetting != null && groupSetting.getActions().size == 0) {
            ispause=false;
            groupSetting.addAction(Actions.sequence(Actions.moveTo(-720, 0, 0.9f, Interpolation.swingIn), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (groupSetting != null) {
                        groupSetting.clear();
                        groupSetting.remove();
                        groupSetting=null;
                    }
                    isBackPressed = false;
                    imgSettingT.setVisible(false);
                }
            })));
        }
    }

    public void gameNotExit() {
        // Acts only while the exit panel is not animating; ispause is cleared first so the 0.9 s
        // slide to the right can run. When the slide ends, exit 2 closes the panel and play
        // resumes, and any other value switches to a new MenuClass; an interstitial is requested
        // in both cases.
        if (groupExit != null && groupExit.getActions().size == 0) {
            ispause=false;
            groupExit.addAction(Actions.sequence(Actions.moveTo(720, 0, 0.9f, Interpolation.swingIn), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (groupExit != null && exit==2) {
                        groupExit.clear();
                        groupExit.remove();
                        groupExit = null;
                    } else {
                        exit=1;
                        GeneralClass.gameObj.setScreen(new MenuClass(manager));
                    }
                    isBackPressed = false;
                    imgSettingT.setVisible(false);
                    if (GeneralClass.gameObj.ads!=null) {
                        GeneralClass.gameObj.ads.showInterstitial();
                    }
                }
            })));
        }
    }

    /**
     * Opens the exit panel from x = -720 to 0 over 0.9 s over a new transparent blocker; like
     * settingwork, it sets ispause and attaches its listener only after the slide, and does
     * nothing while groupExit exists.
     */
    public void gameExit() {
        if (groupExit == null) {
            isBackPressed = true;
            groupExit = new Group();
            stage.addActor(groupExit);
            groupExit.setPosition(-720,0);
            // Reassigns imgSettingT, so settingexit and gameNotExit hide whichever blocker was
            // created last.
            imgSettingT = MethodClass.getImage(groupPause, GeneralClass.strPkg + "transparent.png", -300f, -300f, 3000, 3000, 1, 1, true, Touchable.enabled, manager);
            MethodClass.getImage(groupExit, GeneralClass.strPkg + "leavepanel.png", 720f*0.075f, 1280f*0.41f, 612, 409.59998f,  1f, 1f, true, Touchable.disabled, manager);
            MethodClass.getImage(groupExit, GeneralClass.strPkg + "no.png", 720f * 0.13f, 1280f * 0.44f, 245.51999f, 78.08f, 1f, true, Touchable.enabled, manager, "no");
            MethodClass.getImage(groupExit, GeneralClass.strPkg + "yes.png", 720f * 0.53f, 1280f * 0.44f, 245.51999f, 78.08f, 1f, true, Touchable.enabled, manager, "yes");
            groupExit.addAction(Actions.sequence(Actions.moveTo(0, 0,  0.9f, Interpolation.swingOut), Actions.run(new Runnable() {
                @Override
                public void run() {
                    ispause=true;
                    groupExit.addListener(new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            if (pointer==0) {
                                Actor actor = groupExit.hit(x,y, true);
                                if (actor!=null) {
                                    if (actor.getName() != null) {
                                        // yes calls gameNotExit before setting exit to 1, which
                                        // still takes effect because gameNotExit reads exit only
                                        // when its 0.9 s slide ends; no sets exit to 2 before the
                                        // call.
                                        if ("yes".equals(actor.getName())) {
                                            gameNotExit();
                                            exit=1;
                                            actor.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                }
                                            })));
                                        } else if ("no".equals(actor.getName())) {
                                            exit=2;
                                            gameNotExit();
                                            actor.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                }
                                            })));
                                        }
                                    }
                                }
                            }
                            return false;
                        }
                    });
                }
            })));
        }
    }

    public void touchwork(){
        // Every pointer 0 touch hit-tests groupObject, and only MySholo actors count, which means
        // own pawns or visible touchable hint balls, since the board lines are touch-disabled.
        groupObject.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer==0){
                    Actor actor = groupObject.hit(x,y,true);
                    if (actor!=null && actor instanceof MySholo){
                        final MySholo img=(MySholo) actor;
                        // first tap selects an own pawn, second tap on a hint ball moves it; while a
                        // capture is chained (killcounter above 0) no pawn can be picked
                        if(((GeneralClass.MODE==0 && img.parent==2) || GeneralClass.MODE==1) &&  (isUser(TURN) && img.parent==(TURN==0?2:1)) && killcounter==0){
                            // Rebuilds the shared lists for this pawn and shows its destinations;
                            // for a pawn with no moves, drawhint only hides the balls and
                            // touchObj1 is left unchanged.
                            getDirectionList(img.i,img.j);findValidDirection(img,img.parent==1?2:1);drawhint(img,aldirValid);
                            if(aldirValid.size()>0) {
                                touchObj1 = img;
                                img.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.031f), Actions.scaleTo(1, 1, 0.031f)));
                            }
                        } else  if(isUser(TURN)  && touchObj2==null && img.parent==-1){
                            touchObj2=img;
                            // Only a capture landing needs a victim; on a plain destination the
                            // loop finds no match and cutObj keeps its value.
                            if (aldirValidCut.size()>0) {
                                for (int i = 0; i < aldirValidCut.size(); i++) {
                                    Matrix_I_And_J obj = aldirValidCut.get(i);
                                    if (obj.i == touchObj2.i && obj.j == touchObj2.j) {
                                        // The victim's side is 1 in MODE 0, where the human always
                                        // moves side 2, and otherwise the side opposite the
                                        // selected pawn; the jumped cell is the path entry at the
                                        // same index as the matched landing.
                                        cutObj=findenemy(aldirValidCutPath.get(i).i,aldirValidCutPath.get(i).j,GeneralClass.MODE==0?1:(touchObj1.parent==1?2:1));
                                        break;
                                    }
                                }
                            }
                            // The board stops taking touches until changeTurn or a pending chained
                            // capture enables it again, and the pulsing highlights stop before the
                            // move begins.
                            groupObject.setTouchable(Touchable.disabled);clearhintaction();movetodestination(touchObj1,img.i,img.j,cutObj!=null);
                        }
                    }
                }
                return false;
            }
        });
    }

    public Vector2 getTurnPos(){
        // Returns the shared vecturnpos for the current TURN and layout. For example, viewcounter
        // 1 with TURN 0 gives (72, 579.84); with a viewcounter other than 1, 2 or 3, the vector
        // keeps its previous value.
        float turnRatio=0.453f;
        if (GeneralClass.viewcounter==1) {
            vecturnpos.set(720*0.1f,1280f*(TURN!=0?0.975f:turnRatio));
        }else if (GeneralClass.viewcounter==2) {
            vecturnpos.set(720*0.1f, 1280f * (TURN!=0?(0.95f):turnRatio));
        }else if (GeneralClass.viewcounter==3){
            // Layout 3 puts the TURN 1 position at y = 1.07*1280 = 1369.6, above the 1280 layout
            // height.
            vecturnpos.set(720 * 0.48f,1280*(TURN==0?0.28f:1.07f));
        }
        return vecturnpos;
    }

    public void changeTurn(boolean ischange) {
        // After two or more captures in a chain, a bonus image named after killcounter - 1
        // appears, so two captures show amazing1 and three show amazing2. It grows from scale 0
        // with an elastic curve over 0.6 s, stays for 1 s and shrinks back.
        if (killcounter==2 || killcounter>=3){
            Image imgkill=MethodClass.getImage(groupObject, GeneralClass.strPkg + "amazing" + (killcounter-1)+ ".png", 720f*0.15f, 696f, 720f*0.7f, 144f, 0, 0, true, Touchable.disabled, manager);
            imgkill.addAction(Actions.sequence(Actions.scaleTo(1,1,0.6f,Interpolation.elastic),Actions.delay(1.0f),Actions.scaleTo(0,0,0.6f,Interpolation.elastic)));
            killcounter=0;
        }
        // Every new turn restarts killcounter, and TURN only takes the values 0 and 1, wrapping
        // from 2 back to 0.
        if (ischange){
            killcounter=0;
        }
        if (ischange){
            TURN++;
        }
        if (TURN >=2) {
            TURN=0; }

        // Old bobbing actions are cleared before new ones are added, otherwise each endless action
        // would keep running alongside the next. The MODE 1 branches repeat the MODE 0 branches,
        // so the pointer depends on TURN alone.
        hintsHand1.clearActions();hintsHand2.clearActions();
        if (GeneralClass.MODE==0 && TURN ==0){
            hintsHand1.setVisible(true);hintsHand1.setPosition(720 * 0.02f, 1280 * 0.22f-topDistance);
            // The bob is built from the position just set: hintsHand1 at y = 0.22*1280 - 25.6 =
            // 256 moves to 206, then to 306, and repeats every 1.8 s.
            hintsHand1.addAction(Actions.forever(Actions.sequence(Actions.moveTo(hintsHand1.getX(),hintsHand1.getY() - 50,0.9f), Actions.moveTo(hintsHand1.getX(),hintsHand1.getY() + 50,0.9f))));
            hintsHand2.setVisible(false);
        }else if (GeneralClass.MODE==0 && TURN ==1){
            hintsHand1.setVisible(false);
            hintsHand2.setVisible(true);hintsHand2.setPosition(720 * 0.85f, 1280 * 0.82f);
            hintsHand2.addAction(Actions.forever(Actions.sequence(Actions.moveTo(hintsHand2.getX(),hintsHand2.getY() + 50,0.9f), Actions.moveTo(hintsHand2.getX(),hintsHand2.getY() - 50,0.9f))));
        }else if (GeneralClass.MODE==1 && TURN ==0){
            hintsHand1.setVisible(true);hintsHand1.setPosition(720 * 0.02f, 1280 * 0.22f-topDistance);
            hintsHand1.addAction(Actions.forever(Actions.sequence(Actions.moveTo(hintsHand1.getX(),hintsHand1.getY() - 50,0.9f), Actions.moveTo(hintsHand1.getX(),hintsHand1.getY() + 50,0.9f))));
            hintsHand2.setVisible(false);
        }else if (GeneralClass.MODE==1 && TURN ==1){
            hintsHand1.setVisible(false);
            hintsHand2.setVisible(true);hintsHand2.setPosition(720 * 0.85f, 1280 * 0.82f);
            hintsHand2.addAction(Actions.forever(Actions.sequence(Actions.moveTo(hintsHand2.getX(),hintsHand2.getY() + 50,0.9f), Actions.moveTo(hintsHand2.getX(),hintsHand2.getY() - 50,0.9f))));
        }

        if(GeneralClass.viewcounter==1){
            for(int i=0;i<imgRect.length;i++){
                imgRect[i].setVisible(i==TURN?false:true);
            }
        }
        // In the multi-slot layout, every avatar returns to scale 1 and only imgRect[TURN] pulses
        // between 0.9 and 1.0 every 0.42 s.
        if (GeneralClass.viewcounter > 1) {
            for(int i=0;i<imgRect.length;i++) {
                imgRect[i].clearActions();
                imgRect[i].setScale(1.0f);
            }
            imgRect[TURN].addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.21f),Actions.scaleTo(1.0f, 1.0f, 0.21f))));
        }
        // Touch is off by default and is enabled only for a human turn, after the movable pawns of
        // the side to move start pulsing; TURN 0 highlights side 2 and TURN 1 side 1.
        groupObject.setTouchable(Touchable.disabled);
        if(isUser(TURN)){
            findhintandaddaction(TURN==0?2:1);
            groupObject.setTouchable(Touchable.enabled);
        }else {
            if (GeneralClass.MODE==0) {
                groupObject.setTouchable(Touchable.disabled);
                // bot move: capture if possible, else an escaping move, else a random valid move
                groupObject.addAction(Actions.sequence(Actions.delay(1.0f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // TURN is 1 here, which matches the side 1 pawns' parent, so every side 1
                        // pawn with at least one move becomes a candidate, in groupObject child
                        // order; lines and hint balls fail the parent test.
                        alsystemdirvalidcut.clear();alsystemdirvalid.clear();alsystemimg.clear();alsystemdirvalidcutpath.clear();
                        for(int k=0;k<groupObject.getChildren().size;k++){
                            if (groupObject.getChildren().get(k)!=null && groupObject.getChildren().get(k) instanceof MySholo) {
                                MySholo imgsystem = (MySholo) groupObject.getChildren().get(k);
                                if(imgsystem.parent==TURN){
                                    getDirectionList(imgsystem.i, imgsystem.j); findValidDirection(imgsystem, imgsystem.parent == 1 ? 2 : 1);
                                    if (aldirValid.size() > 0) {
                                        alsystemimg.add(imgsystem);
                                        alsystemdirvalid.add(new ArrayList<Matrix_I_And_J>(aldirValid));
                                        alsystemdirvalidcut.add(aldirValidCut.size()>0?new ArrayList<Matrix_I_And_J>(aldirValidCut):null);
                                        alsystemdirvalidcutpath.add(aldirValidCutPath.size()>0?new ArrayList<Matrix_I_And_J>(aldirValidCutPath):null);
                                    }
                                }
                            }
                        }
                        boolean iscut=false;
                        // A capture takes priority: the first candidate in child order that has
                        // one plays its first listed capture.
                        for(int in=0;in<alsystemdirvalidcut.size();in++) {
                            if (alsystemdirvalidcut.get(in) != null && alsystemdirvalidcut.get(in).size() > 0) {
                                iscut=true;
                                touchObj1 = alsystemimg.get(in);
                                Matrix_I_And_J finaldest = alsystemdirvalidcut.get(in).get(0);
                                Matrix_I_And_J finalcutdest = alsystemdirvalidcutpath.get(in).get(0);
                                // The victim is searched on side 2, the human's side in MODE 0;
                                // isfromcut is true so the slide callback looks for a chained
                                // capture.
                                cutObj = findenemy(finalcutdest.i, finalcutdest.j, 2);
                                movetodestination(touchObj1, finaldest.i, finaldest.j,true);
                                break;
                            }
                        }
                        if (!iscut) {
                            int rnd=-1;Matrix_I_And_J finaldest=null;
                            // With no capture available, escapingfromenemy rates each candidate;
                            // the first pawn flagged true that also has a listed destination moves
                            // to its first one.
                            escapingfromenemy();
                            for(int in=0;in<alsystemescapeenemyexist.size();in++) {
                                if (alsystemescapeenemyexist.get(in) && alsystemescapeenemypos.get(in)!=null && alsystemescapeenemypos.get(in).size()>0){
                                    rnd=in;
                                    finaldest = alsystemescapeenemypos.get(rnd).get(0); break;
                                }
                            }
                            if(rnd==-1){
                                // with no pawn able to move, the computer passes its turn
                                if (alsystemdirvalid.size()==0){changeTurn(true);return;}
                                // The fallback picks a pawn uniformly among those with moves, then
                                // always takes that pawn's first listed destination. The pass
                                // above leaves at least one, so nextInt's bound is never 0.
                                rnd=GeneralClass.randomObj.nextInt(alsystemdirvalid.size());
                                finaldest = alsystemdirvalid.get(rnd).get(0);
                            }
                            touchObj1=alsystemimg.get(rnd); movetodestination(touchObj1,finaldest.i,finaldest.j,false);
                        }
                    }
                })));
            }
        }
    }

    /**
     * Searches groupObject in order for the pawn of side enemytype at cell (ei,ej); it plays the
     * cut sound when one is found, and returns null when that cell holds no such pawn.
     */
    public MySholo findenemy(int ei,int ej,int enemytype){
        for (int i=0;i<groupObject.getChildren().size;i++){
            if (groupObject.getChildren().get(i)!=null && groupObject.getChildren().get(i) instanceof MySholo) {
                MySholo sholo = (MySholo) groupObject.getChildren().get(i);
                if(sholo.parent==enemytype && sholo.i==ei && sholo.j==ej){
                    if (!GeneralClass.isSoundPause) {
                        GeneralClass.soundcut.play();
                    }
                    return sholo;
                }
            }
        }
        return null;
    }

    /**
     * Debug helper that prints every cell of mat, row after row, on a single output line,
     * separated by spaces.
     */
    public void printmat(int[][]mat,String text){
        for(int i=0;i<mat.length;i++){
            for (int j=0; j<mat[i].length;++j){
                System.out.print(mat[i][j]+" ");
            }
        }
    }

    /**
     * Shows the result panel once per match. It slides in from x = 720 over 0.9 s, with home and
     * rematch buttons and a result image chosen by which count reached 16 and by MODE. The board
     * stays untouchable, because movetodestination ends without calling changeTurn.
     */
    public void passwork() {
        if (groupPass == null){
            // imgbl is created touch-disabled, so unlike the settings and exit blockers it does
            // not catch taps.
            imgbl = MethodClass.getImage(groupPause, GeneralClass.strPkg + "transparent.png", -300f, -300f, 3000, 3000, 1, 1, false, Touchable.disabled, manager);imgbl.setVisible(true);
            isBackPressed = true;
            groupPass = new Group();
            stage.addActor(groupPass);
            groupPass.setPosition(720, 0);
            MethodClass.getImage(groupPass, GeneralClass.strPkg + "panelrect.png", 720 * 0.1f, 1280 * 0.4f, 568.8f, 524.8f, 1f, 1f, true, Touchable.disabled, manager);
            MethodClass.getImage(groupPass, GeneralClass.strPkg + "home.png", 720 * 0.23f, 1280 * 0.56f, 381.59998f, 88.32f, 1f, true, Touchable.enabled, manager, "home");
            MethodClass.getImage(groupPass, GeneralClass.strPkg + "rematch.png", 720 * 0.23f, 1280 * 0.44f, 381.59998f, 88.32f, 1f, true, Touchable.enabled, manager, "rematch");
            // wincount[0] counts side 1 captures, which in MODE 0 are the computer's, so that case
            // shows the lose image there; otherwise side 2 has taken all 16 pawns.
            if (wincount[0]>=16){
                if (GeneralClass.MODE == 0) {
                    // The result image is added after the buttons and is touch-disabled, so it
                    // draws over them while taps still reach home and rematch.
                    MethodClass.getImage(groupPass, GeneralClass.strPkg + "lose" + ".png", 720 * 0.1f, 1280 * 0.4f, 568.8f, 524.8f, 1f, 1f, true, Touchable.disabled, manager);
                }else {
                    MethodClass.getImage(groupPass, GeneralClass.strPkg + "p2win" + ".png", 720 * 0.1f, 1280 * 0.4f, 568.8f, 524.8f, 1f, 1f, true, Touchable.disabled, manager);
                }
            }else {
                if (GeneralClass.MODE == 0) {
                    MethodClass.getImage(groupPass, GeneralClass.strPkg + "win" + ".png", 720 * 0.1f, 1280 * 0.4f, 568.8f, 524.8f, 1f, 1f, true, Touchable.disabled, manager);
                } else {
                    MethodClass.getImage(groupPass, GeneralClass.strPkg + "p1win" + ".png", 720 * 0.1f, 1280 * 0.4f, 568.8f, 524.8f, 1f, 1f, true, Touchable.disabled, manager);
                }
            }
            groupPass.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.9f, Interpolation.swingOut), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Stops the turn pointers and the pulse on imgRect[1], since no further turn
                    // follows.
                    hintsHand1.clearActions();hintsHand2.clearActions();
                    imgRect[1].clearActions();
                    groupPass.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            if (pointer == 0) {
                                Actor actor = groupPass.hit(x, y, true);
                                if (actor!=null) {
                                    if (actor.getName() != null) {
                                        actor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // rematch slides the panel out to the left, resets
                                                // this screen's state, switches the game to a new
                                                // EnjoyClass and requests an interstitial, then also
                                                // runs init on this instance.
                                                if ("rematch".equals(actor.getName())) {
                                                    groupPass.addAction(Actions.sequence(Actions.moveTo(-720, 0, 0.9f, Interpolation.swingIn), Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            clean();
                                                            imgbl.setVisible(false);isBackPressed = false;
                                                            if (groupPass != null) {
                                                                groupPass.clear();groupPass.remove();groupPass=null;ispause=false;
                                                            }imgbl.setVisible(false);
                                                            GeneralClass.gameObj.setScreen(new EnjoyClass(manager));
                                                            if (GeneralClass.gameObj.ads!=null) {
                                                                GeneralClass.gameObj.ads.showInterstitial();
                                                            }init();
                                                        }
                                                    }), Actions.fadeIn(0)));
                                                }else if ("home".equals(actor.getName())) {
                                                    // home does the same slide and cleanup, then
                                                    // switches to a new MenuClass.
                                                    groupPass.addAction(Actions.sequence(Actions.moveTo(-720, 0, 0.9f, Interpolation.swingIn), Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            imgbl.setVisible(false);isBackPressed = false;clean();
                                                            if (groupPass != null) {
                                                                groupPass.clear();groupPass.remove();groupPass=null;ispause=false;
                                                            }GeneralClass.gameObj.setScreen(new MenuClass(manager));
                                                            if (GeneralClass.gameObj.ads!=null) {
                                                                GeneralClass.gameObj.ads.showInterstitial();
                                                            }
                                                        }
                                                    }), Actions.fadeIn(0)));
                                                }
                                            }
                                        })));
                                    }
                                }
                            }
                            return false;
                        }
                    });
                }
            })));
        }
    }

    public void retryPlayPage() {
        // Acts only when groupPause has no running action: it switches to a new EnjoyClass, then
        // slides groupPause, which holds the transparent blockers, out to the left over 0.6 s. If
        // a result panel is still up when the slide ends, it is removed and this instance is
        // cleaned and rebuilt.
        if (groupPause != null && groupPause.getActions().size == 0) {
            GeneralClass.gameObj.setScreen(new EnjoyClass(manager));
            groupPause.addAction(Actions.sequence(Actions.moveTo(-720, 0, 0.6f, Interpolation.circle), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (groupPass != null) {
                        groupPass.clear();groupPass.remove();groupPass = null;
                        imgbl.setVisible(false);
                        clean();init();
                    }isBackPressed = false;
                }
            })));
        }
    }

    // fills aldirValid with reachable cells; a jump over a target pawn also goes into aldirValidCut / aldirValidCutPath
    public void findValidDirection(MySholo img,int target) {
        // getDirectionList must run first for the same cell, because aldummydir and alcut decide
        // which steps and landings count.
        aldirValid.clear();aldirValidCut.clear();aldirValidCutPath.clear();
        // Each pair handles one direction. The plain step needs an empty cell listed in
        // aldummydir; only if that fails may the same neighbour hold a target pawn, with an empty
        // landing listed in alcut. So each direction adds at most one destination, and off-board
        // cells (-1) match neither test.
        if(img.j+1<col && matrix[img.i][img.j+1]==0 && containing(img.i,img.j+1,aldummydir)){
            aldirValid.add(new Matrix_I_And_J(img.i,img.j+1));
        }else if(img.j+1<col && matrix[img.i][img.j+1]==target  && img.j+2<col && matrix[img.i][img.j+2]==0  && containing(img.i,img.j+2,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i,img.j+2));aldirValidCut.add(new Matrix_I_And_J(img.i,img.j+2));aldirValidCutPath.add(new Matrix_I_And_J(img.i,img.j+1));
        }
        // Plain two-column steps and four-column landings are listed only for cells of rows 0 and
        // 8, where the cells of a row are two columns apart.
        if(img.j+2<col && matrix[img.i][img.j+2]==0 && containing(img.i,img.j+2,aldummydir)){
            aldirValid.add(new Matrix_I_And_J(img.i,img.j+2));
        }else if(img.j+2<col && matrix[img.i][img.j+2]==target && img.j+4<col && matrix[img.i][img.j+4]==0 && containing(img.i,img.j+4,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i,img.j+4));aldirValidCut.add(new Matrix_I_And_J(img.i,img.j+4));aldirValidCutPath.add(new Matrix_I_And_J(img.i,img.j+2));
        }

        // The left side checks the two-column step before the one-column step; drawhint looks
        // destinations up by cell, so the order of entries does not matter to it.
        if(img.j-2>=0 && matrix[img.i][img.j-2]==0 && containing(img.i,img.j-2,aldummydir)){
            aldirValid.add(new Matrix_I_And_J(img.i,img.j-2));
        }else if(img.j-2>=0 && matrix[img.i][img.j-2]==target && img.j-4>=0 && matrix[img.i][img.j-4]==0 && containing(img.i,img.j-4,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i,img.j-4));aldirValidCut.add(new Matrix_I_And_J(img.i,img.j-4));aldirValidCutPath.add(new Matrix_I_And_J(img.i,img.j-2));
        }
        if(img.j-1>=0 && matrix[img.i][img.j-1]==0 && containing(img.i,img.j-1,aldummydir)){
            aldirValid.add(new Matrix_I_And_J(img.i,img.j-1));
        }else if(img.j-1>=0 && matrix[img.i][img.j-1]==target && img.j-2>=0 && matrix[img.i][img.j-2]==0 && containing(img.i,img.j-2,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i,img.j-2));aldirValidCut.add(new Matrix_I_And_J(img.i,img.j-2));aldirValidCutPath.add(new Matrix_I_And_J(img.i,img.j-1));
        }

        if(img.i+1<row && matrix[img.i+1][img.j]==0 && containing(img.i+1,img.j,aldummydir)){
            aldirValid.add(new Matrix_I_And_J(img.i+1,img.j));
        }else if(img.i+1<row && matrix[img.i+1][img.j]==target && img.i+2<row && matrix[img.i+2][img.j]==0 && containing(img.i+2,img.j,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i+2,img.j));aldirValidCut.add(new Matrix_I_And_J(img.i+2,img.j));aldirValidCutPath.add(new Matrix_I_And_J(img.i+1,img.j));
        }
        // Example: a side 2 pawn at (5,2), a side 1 pawn at (4,2) and an empty (3,2). (4,2) fails
        // the plain test, and the jump lands on (3,2), which alcut for (5,2) lists, so (3,2) goes
        // into aldirValid and aldirValidCut and (4,2) into aldirValidCutPath.
        if(img.i-1>=0 && matrix[img.i-1][img.j]==0 && containing(img.i-1,img.j,aldummydir)){
            aldirValid.add(new Matrix_I_And_J(img.i-1,img.j));
        }else if(img.i-1>=0  && matrix[img.i-1][img.j]==target && img.i-2>=0 && matrix[img.i-2][img.j]==0 && containing(img.i-2,img.j,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i-2,img.j));aldirValidCut.add(new Matrix_I_And_J(img.i-2,img.j));aldirValidCutPath.add(new Matrix_I_And_J(img.i-1,img.j));
        }

        // The diagonal checks cover only a one-cell step and a two-cell jump.
        if(img.i-1>=0 && img.j+1<col && matrix[img.i-1][img.j+1]==0 && containing(img.i-1,img.j+1,aldummydir)){
            aldirValid.add(new Matrix_I_And_J(img.i-1,img.j+1));
        }else if(img.i-1>=0 &&  img.j+1<col && matrix[img.i-1][img.j+1]==target && img.i-2>=0 && img.j+2<col && matrix[img.i-2][img.j+2]==0 && containing(img.i-2,img.j+2,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i-2,img.j+2));aldirValidCut.add(new Matrix_I_And_J(img.i-2,img.j+2));aldirValidCutPath.add(new Matrix_I_And_J(img.i-1,img.j+1));
        }
        if(img.i+1<row && img.j-1>=0 && matrix[img.i+1][img.j-1]==0 && containing(img.i+1,img.j-1,aldummydir)){
            aldirValid.add(new Matrix_I_And_J(img.i+1,img.j-1));
        }else if(img.i+1<row && img.j-1>=0  && matrix[img.i+1][img.j-1]==target && img.i+2<row && img.j-2>=0 && matrix[img.i+2][img.j-2]==0 && containing(img.i+2,img.j-2,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i+2,img.j-2));aldirValidCut.add(new Matrix_I_And_J(img.i+2,img.j-2));aldirValidCutPath.add(new Matrix_I_And_J(img.i+1,img.j-1));
        }

        if(img.i-1>=0 &&img.j-1>=0 && matrix[img.i-1][img.j-1]==0 && containing(img.i-1,img.j-1,aldummydir)){
            aldirValid.add(new Matrix_I_And_J(img.i-1,img.j-1));
        }else if(img.i-1>=0 &&img.j-1>=0 && matrix[img.i-1][img.j-1]==target && img.i-2>=0 && img.j-2>=0 && matrix[img.i-2][img.j-2]==0 && containing(img.i-2,img.j-2,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i-2,img.j-2));aldirValidCut.add(new Matrix_I_And_J(img.i-2,img.j-2));aldirValidCutPath.add(new Matrix_I_And_J(img.i-1,img.j-1));
        }
        if(img.i+1<row && img.j+1<col && matrix[img.i+1][img.j+1]==0 && containing(img.i+1,img.j+1,aldummydir)){
            aldirValid.add(new Matrix_I_And_J(img.i+1,img.j+1));
        }else if(img.i+1<row &&img.j+1<col && matrix[img.i+1][img.j+1]==target && img.i+2<row  && img.j+2<col && matrix[img.i+2][img.j+2]==0 && containing(img.i+2,img.j+2,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i+2,img.j+2));aldirValidCut.add(new Matrix_I_And_J(img.i+2,img.j+2));aldirValidCutPath.add(new Matrix_I_And_J(img.i+1,img.j+1));
        }
    }



    /**
     * Rates each computer candidate against side 2 pawns (tar). For each direction it checks the
     * neighbour, which must be one of the candidate's valid moves, and the cell beyond it. An
     * empty neighbour with a side 2 pawn beyond flags the candidate true; an empty neighbour whose
     * next cell is empty or holds side 1 goes on the candidate's destination list.
     */
    public void escapingfromenemy() {
        if (!GeneralClass.isSoundPause) {
            GeneralClass.soundtouch.play();
        }
        int tar=2;
        // alsystemimg and alsystemdirvalid must already hold the candidates from changeTurn's
        // scan; the touch sound above plays on every call.
        alsystemescapeenemypos.clear();alsystemescapeenemyexist.clear();
        // Both output lists grow in step with this loop, so entry i of each belongs to
        // alsystemimg.get(i).
        for (int i=0;i<alsystemimg.size();i++){
            MySholo imgobj=alsystemimg.get(i);
            ArrayList<Matrix_I_And_J>ald=new ArrayList<>();
            if(imgobj.j+1<col && matrix[imgobj.i][imgobj.j+1]==0  && imgobj.j+2<col && matrix[imgobj.i][imgobj.j+2]==tar && containing(imgobj.i,imgobj.j+1,alsystemdirvalid.get(i))){
                // The size check adds true only on the first flag for candidate i, because the
                // lists hold exactly i entries until then; later flags for the same candidate add
                // nothing.
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.j+1<col && matrix[imgobj.i][imgobj.j+1]==tar && imgobj.j+2<col && matrix[imgobj.i][imgobj.j+2]==tar && containing(imgobj.i,imgobj.j+1,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.j+1<col && matrix[imgobj.i][imgobj.j+1]==0  && imgobj.j+2<col && (matrix[imgobj.i][imgobj.j+2]==0 || matrix[imgobj.i][imgobj.j+2]==1) && containing(imgobj.i,imgobj.j+1,alsystemdirvalid.get(i))){
                ald.add(new Matrix_I_And_J(imgobj.i,imgobj.j+1));
            }
            // The horizontal checks also cover two-column steps, with the cell two columns further
            // beyond, for rows 0 and 8.
            if(imgobj.j+2<col && matrix[imgobj.i][imgobj.j+2]==0  && imgobj.j+4<col && matrix[imgobj.i][imgobj.j+4]==tar && containing(imgobj.i,imgobj.j+2,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.j+2<col && matrix[imgobj.i][imgobj.j+2]==tar && imgobj.j+4<col && matrix[imgobj.i][imgobj.j+4]==tar && containing(imgobj.i,imgobj.j+2,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.j+2<col && matrix[imgobj.i][imgobj.j+2]==0  && imgobj.j+4<col && (matrix[imgobj.i][imgobj.j+4]==0 || matrix[imgobj.i][imgobj.j+4]==1) && containing(imgobj.i,imgobj.j+2,alsystemdirvalid.get(i))){
                ald.add(new Matrix_I_And_J(imgobj.i,imgobj.j+2));
            }
            if(imgobj.j-1>=0 && matrix[imgobj.i][imgobj.j-1]==0  && imgobj.j-2>=0 && matrix[imgobj.i][imgobj.j-2]==tar && containing(imgobj.i,imgobj.j-1,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.j-1>=0 && matrix[imgobj.i][imgobj.j-1]==tar && imgobj.j-2>=0 && matrix[imgobj.i][imgobj.j-2]==tar && containing(imgobj.i,imgobj.j-1,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.j-1>=0 && matrix[imgobj.i][imgobj.j-1]==0  && imgobj.j-2>=0 && (matrix[imgobj.i][imgobj.j-2]==0 || matrix[imgobj.i][imgobj.j-2]==1) && containing(imgobj.i,imgobj.j-1,alsystemdirvalid.get(i))){
                ald.add(new Matrix_I_And_J(imgobj.i,imgobj.j-1));
            }
            if(imgobj.j-2>=0 && matrix[imgobj.i][imgobj.j-2]==0  && imgobj.j-4>=0 && matrix[imgobj.i][imgobj.j-4]==tar && containing(imgobj.i,imgobj.j-2,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.j-2>=0 && matrix[imgobj.i][imgobj.j-2]==tar && imgobj.j-4>=0 && matrix[imgobj.i][imgobj.j-4]==tar && containing(imgobj.i,imgobj.j-2,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.j-2>=0 && matrix[imgobj.i][imgobj.j-2]==0  && imgobj.j-4>=0 && (matrix[imgobj.i][imgobj.j-4]==0 || matrix[imgobj.i][imgobj.j-4]==1) && containing(imgobj.i,imgobj.j-2,alsystemdirvalid.get(i))){
                ald.add(new Matrix_I_And_J(imgobj.i,imgobj.j-2));
            }

            if(imgobj.i+1<row && matrix[imgobj.i+1][imgobj.j]==0  && imgobj.i+2<row && matrix[imgobj.i+2][imgobj.j]==tar && containing(imgobj.i+1,imgobj.j,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.i+1<row && matrix[imgobj.i+1][imgobj.j]==tar && imgobj.i+2<row && matrix[imgobj.i+2][imgobj.j]==tar && containing(imgobj.i+1,imgobj.j,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.i+1<row && matrix[imgobj.i+1][imgobj.j]==0  && imgobj.i+2<row && (matrix[imgobj.i+2][imgobj.j]==0 || matrix[imgobj.i+2][imgobj.j]==1) && containing(imgobj.i+1,imgobj.j,alsystemdirvalid.get(i))){
                ald.add(new Matrix_I_And_J(imgobj.i+1,imgobj.j));
            }
            if(imgobj.i-1>=0 && matrix[imgobj.i-1][imgobj.j]==0  && imgobj.i-2>=0 && matrix[imgobj.i-2][imgobj.j]==tar && containing(imgobj.i-1,imgobj.j,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.i-1>=0 && matrix[imgobj.i-1][imgobj.j]==tar && imgobj.i-2>=0 && matrix[imgobj.i-2][imgobj.j]==tar && containing(imgobj.i-1,imgobj.j,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.i-1>=0 && matrix[imgobj.i-1][imgobj.j]==0  && imgobj.i-2>=0 && (matrix[imgobj.i-2][imgobj.j]==0 || matrix[imgobj.i-2][imgobj.j]==1) && containing(imgobj.i-1,imgobj.j,alsystemdirvalid.get(i))){
                ald.add(new Matrix_I_And_J(imgobj.i-1,imgobj.j));
            }

            if(imgobj.i-1>=0 && imgobj.j+1<col && matrix[imgobj.i-1][imgobj.j+1]==0  && imgobj.i-2>=0  && imgobj.j+2<col && matrix[imgobj.i-2][imgobj.j+2]==tar && containing(imgobj.i-1,imgobj.j+1,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.i-1>=0 && imgobj.j+1<col && matrix[imgobj.i-1][imgobj.j+1]==tar && imgobj.i-2>=0  && imgobj.j+2<col && matrix[imgobj.i-2][imgobj.j+2]==tar && containing(imgobj.i-1,imgobj.j+1,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.i-1>=0 && imgobj.j+1<col && matrix[imgobj.i-1][imgobj.j+1]==0  && imgobj.i-2>=0  && imgobj.j+2<col && (matrix[imgobj.i-2][imgobj.j+2]==0 || matrix[imgobj.i-2][imgobj.j+2]==1) && containing(imgobj.i-1,imgobj.j+1,alsystemdirvalid.get(i))){
                ald.add(new Matrix_I_And_J(imgobj.i-1,imgobj.j+1));
            }
            if(imgobj.j-1>=0 && imgobj.i+1<row && matrix[imgobj.i+1][imgobj.j-1]==0  && imgobj.j-2>=0 && imgobj.i+2<row && matrix[imgobj.i+2][imgobj.j-2]==tar && containing(imgobj.i+1,imgobj.j-1,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.j-1>=0 && imgobj.i+1<row && matrix[imgobj.i+1][imgobj.j-1]==tar && imgobj.j-2>=0 && imgobj.i+2<row && matrix[imgobj.i+2][imgobj.j-2]==tar && containing(imgobj.i+1,imgobj.j-1,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.j-1>=0 && imgobj.i+1<row && matrix[imgobj.i+1][imgobj.j-1]==0  && imgobj.j-2>=0 && imgobj.i+2<row && (matrix[imgobj.i+2][imgobj.j-2]==0 || matrix[imgobj.i+2][imgobj.j-2]==1) && containing(imgobj.i+1,imgobj.j-1,alsystemdirvalid.get(i))){
                ald.add(new Matrix_I_And_J(imgobj.i+1,imgobj.j-1));
            }

            if(imgobj.i-1>=0 && imgobj.j-1>=0 && matrix[imgobj.i-1][imgobj.j-1]==0  && imgobj.i-2>=0 && imgobj.j-2>=0 && matrix[imgobj.i-2][imgobj.j-2]==tar && containing(imgobj.i-1,imgobj.j-1,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.i-1>=0 && imgobj.j-1>=0 && matrix[imgobj.i-1][imgobj.j-1]==tar && imgobj.i-2>=0 && imgobj.j-2>=0 && matrix[imgobj.i-2][imgobj.j-2]==tar && containing(imgobj.i-1,imgobj.j-1,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.i-1>=0 && imgobj.j-1>=0 && matrix[imgobj.i-1][imgobj.j-1]==0 && imgobj.i-2>=0 && imgobj.j-2>=0 && (matrix[imgobj.i-2][imgobj.j-2]==0 || matrix[imgobj.i-2][imgobj.j-2]==1) && containing(imgobj.i-1,imgobj.j-1,alsystemdirvalid.get(i))){
                ald.add(new Matrix_I_And_J(imgobj.i-1,imgobj.j-1));
            }
            if(imgobj.i+1<row && imgobj.j+1<col && matrix[imgobj.i+1][imgobj.j+1]==0  && imgobj.i+2<row && imgobj.j+2<col && matrix[imgobj.i+2][imgobj.j+2]==tar && containing(imgobj.i+1,imgobj.j+1,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.i+1<row && imgobj.j+1<col && matrix[imgobj.i+1][imgobj.j+1]==tar && imgobj.i+2<row && imgobj.j+2<col && matrix[imgobj.i+2][imgobj.j+2]==tar && containing(imgobj.i+1,imgobj.j+1,alsystemdirvalid.get(i))){
                if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(true);}
            }else if(imgobj.i+1<row && imgobj.j+1<col && matrix[imgobj.i+1][imgobj.j+1]==0 && imgobj.i+2<row && imgobj.j+2<col && (matrix[imgobj.i+2][imgobj.j+2]==0 || matrix[imgobj.i+2][imgobj.j+2]==1) && containing(imgobj.i+1,imgobj.j+1,alsystemdirvalid.get(i))){
                ald.add(new Matrix_I_And_J(imgobj.i+1,imgobj.j+1));
            }
            // Closes candidate i: its destinations, or null, go into alsystemescapeenemypos, and
            // false is added only if no check flagged it. For example, a candidate with one listed
            // step and no flag ends as ([that cell], false).
            if (ald.size()>0){alsystemescapeenemypos.add(ald);if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(false);}}else{ alsystemescapeenemypos.add(null);if (i==alsystemescapeenemyexist.size()){alsystemescapeenemyexist.add(false);}}
        }
    }

    /**
     * Linear search by coordinates rather than equals, so any Matrix_I_And_J with the same i and j
     * matches; an empty list gives false.
     */
    public boolean containing(int i,int j, ArrayList<Matrix_I_And_J>alcut){
        for(int k=0;k<alcut.size();k++){
            if (alcut.get(k).i==i && alcut.get(k).j==j){
                return true;
            }
        }
        return false;
    }

    public void clearhintaction(){
        // Stops every action on a pulsing pawn, not only the pulse, and restores scale 1 so no
        // pawn stays shrunk mid-pulse.
        for(int i=0;i<alhint.size();i++){
            alhint.get(i).clearActions();alhint.get(i).setScale(1);
        }
        alhint.clear();
    }

    public void findhintandaddaction(int parentfind){
        // Each check below rewrites the shared scratch lists, so afterwards they hold the scan of
        // the last pawn examined, and a later pawn tap scans again.
        clearhintaction();
        alhint.clear();
        for(int i=0;i<groupObject.getChildren().size;i++){
            if (groupObject.getChildren().get(i)!=null && groupObject.getChildren().get(i) instanceof MySholo) {
                MySholo imghint = (MySholo) groupObject.getChildren().get(i);
                if(imghint.parent==parentfind){
                    // The target passed in is the side opposite the pawn's own, so a pawn can jump
                    // only opposing pawns.
                    getDirectionList(imghint.i, imghint.j);findValidDirection(imghint,imghint.parent==1?2:1);
                    if(aldirValid.size() > 0){
                        alhint.add(imghint);
                    }
                }
            }
        }
        for (int i=0;i<alhint.size();i++) {
            alhint.get(i).addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.21f), Actions.scaleTo(1.0f, 1.0f, 0.21f))));
        }
    }


    public void drawhint(MySholo img,ArrayList<Matrix_I_And_J> aldirReal) {
        // For each direction slot, shows one ball at the shortest step found in aldirReal: 1, then
        // 2, then 4 columns horizontally, and 1, then 2 cells otherwise. setij stores the target
        // cell in the ball for touchwork to read.
        if (!GeneralClass.isSoundPause) {
            GeneralClass.soundtouch.play();
        }
        for (int i=0;i<hintBall.length;i++){
            hintRect[i].setVisible(false); hintBall[i].setVisible(false);
        }

        // Example with viewcounter above 1, and img at (2,1) able to step to (2,2): hintBall[0]
        // goes to x = 115.2 + 102.528 + 23.069 + 102.528 = 343.325 and y = 1075.2 - 205.056 +
        // 15.379 = 885.523, before the last loop adjusts it.
        if(containing(img.i, img.j + 1, aldirReal)){
            hintRect[0].setPosition(startxx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.2f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.35f); hintRect[0].setSize(block * 1f, block * 0.05f); hintRect[0].setVisible(true);
            hintBall[0].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f + block * 1f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f);
            hintBall[0].setVisible(true);hintBall[0].setSize(block * 0.5f, block * 0.5f);
            hintBall[0].setij(img.i, img.j + 1);
        }else if(containing(img.i, img.j + 2,aldirReal)){
            hintRect[0].setPosition(startxx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.2f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.35f); hintRect[0].setSize(block * 2f, block * 0.05f); hintRect[0].setVisible(true);
            hintBall[0].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f + block * 2f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f);
            hintBall[0].setVisible(true);hintBall[0].setSize(block * 0.5f, block * 0.5f);
            hintBall[0].setij(img.i, img.j + 2);
        }else if(containing(img.i, img.j + 4,aldirReal)){
            hintRect[0].setPosition(startxx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.2f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.35f); hintRect[0].setSize(block * 4f, block * 0.05f); hintRect[0].setVisible(true);
            hintBall[0].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f + block * 4f , starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f);
            hintBall[0].setVisible(true);hintBall[0].setSize(block * 0.5f, block * 0.5f);
            hintBall[0].setij(img.i, img.j + 4);
        }

        if(containing(img.i, img.j - 1,aldirReal)){
            hintRect[1].setPosition(startxx + block * (img.j - 1) + gap * (img.j - 1 + 1) + block * 0.2f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.35f); hintRect[1].setSize(block * 1f, block * 0.05f); hintRect[1].setVisible(true);
            hintBall[1].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f - block * 1f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f);
            hintBall[1].setVisible(true);hintBall[1].setSize(block * 0.5f, block * 0.5f);
            hintBall[1].setij(img.i, img.j - 1);
        }else if(containing(img.i, img.j - 2,aldirReal)){
            hintRect[1].setPosition(startxx + block * (img.j - 2) + gap * (img.j - 2 + 1) + block * 0.2f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.35f); hintRect[1].setSize(block * 2f, block * 0.05f); hintRect[1].setVisible(true);
            hintBall[1].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f - block * 2f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f);
            hintBall[1].setVisible(true);hintBall[1].setSize(block * 0.5f, block * 0.5f);
            hintBall[1].setij(img.i, img.j - 2);
        }else if(containing(img.i, img.j - 4,aldirReal)){
            hintRect[1].setPosition(startxx + block * (img.j - 4) + gap * (img.j - 4 + 1) + block * 0.2f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.35f); hintRect[1].setSize(block * 4f, block * 0.05f); hintRect[1].setVisible(true);
            hintBall[1].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f - block * 4f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f);
            hintBall[1].setVisible(true);hintBall[1].setSize(block * 0.5f, block * 0.5f);
            hintBall[1].setij(img.i, img.j - 4);
        }


        // Vertical slots go one or two rows, since no cell lists a vertical move or landing
        // further away.
        if(containing(img.i - 1, img.j,aldirReal)){
            hintRect[2].setPosition(startxx + block * (img.j) + gap * (img.j + 1) + block * 0.2f, starty - block * (img.i - 1) - gap * (img.i - 1 + 1) - block * 0.64f);
            hintRect[2].setSize(block * 0.05f, block * 1.035f * 1f);
            hintRect[2].setVisible(true);
            hintBall[2].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f + block * 1f);
            hintBall[2].setVisible(true);hintBall[2].setSize(block * 0.5f, block * 0.5f);
            hintBall[2].setij(img.i - 1, img.j);
        }else if(containing(img.i - 2, img.j,aldirReal)){
            hintRect[2].setPosition(startxx + block * (img.j) + gap * (img.j + 1) + block * 0.2f, starty - block * (img.i - 1) - gap * (img.i - 1 + 1) - block * 0.64f);
            hintRect[2].setSize(block * 0.05f, block * 1.035f * 2f);
            hintRect[2].setVisible(true);
            hintBall[2].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f + block * 2f);
            hintBall[2].setVisible(true);hintBall[2].setSize(block * 0.5f, block * 0.5f);
            hintBall[2].setij(img.i - 2, img.j);
        }


        if(containing(img.i + 1, img.j,aldirReal)){
            hintRect[3].setPosition(startxx + block * (img.j) + gap * (img.j + 1) + block * 0.2f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) - block * 0.64f);
            hintRect[3].setSize(block * 0.05f, block * 1.035f * 1f);
            hintRect[3].setVisible(true);
            hintBall[3].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f - block * 1f);
            hintBall[3].setVisible(true);hintBall[3].setSize(block * 0.5f, block * 0.5f);
            hintBall[3].setij(img.i + 1, img.j);
        }else if(containing(img.i + 2, img.j,aldirReal)){
            hintRect[3].setPosition(startxx + block * (img.j) + gap * (img.j + 1) + block * 0.2f, starty - block * (img.i + 1) - gap * (img.i + 1 + 1) - block * 0.64f);
            hintRect[3].setSize(block * 0.05f, block * 1.035f * 2f);
            hintRect[3].setVisible(true);
            hintBall[3].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f - block * 2f);
            hintBall[3].setVisible(true);hintBall[3].setSize(block * 0.5f, block * 0.5f);
            hintBall[3].setij(img.i + 2, img.j);
        }


        // Each diagonal ball is offset by one or two blocks on both axes from img's cell; the
        // segment keeps the 45 or -45 degree rotation of its slot.
        if(containing(img.i - 1, img.j - 1,aldirReal)){
            hintRect[4].setPosition(startxx + block * (img.j + 0) + gap * (img.j + 0 + 1) - block * 0.3f + (img.i - 1)*(block * 0.0f) + ((img.i - 1) > 4 ? block * 0.04f:0), starty - block * (img.i - 1) - gap * (img.i - 1 + 1) - block * 0.85f + (((img.i - 1) > 4 && (img.i - 1) < row - 1) ? -(block * 0.0f):0));
            hintRect[4].setSize(block * 0.05f, block * 1.44f * 1f);
            hintRect[4].setVisible(true); hintRect[4].setRotation(45);
            hintBall[4].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f - block * 1f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f + block * 1f);
            hintBall[4].setVisible(true);hintBall[4].setSize(block * 0.5f, block * 0.5f);
            hintBall[4].setij(img.i - 1, img.j - 1);
        }else if(containing(img.i - 2, img.j - 2,aldirReal)){
            hintRect[4].setPosition(startxx + block * (img.j + 0) + gap * (img.j + 0 + 1) - block * 0.3f + (img.i - 1)*(block * 0.0f) + ((img.i - 1) > 4? block * 0.04f:0), starty - block * (img.i - 1) - gap * (img.i - 1 + 1) - block * 0.85f + (((img.i - 1) > 4 && (img.i - 1) < row - 1) ? -(block * 0.0f):0));
            hintRect[4].setSize(block * 0.05f, block * 1.44f * 2f);
            hintRect[4].setVisible(true); hintRect[4].setRotation(45);
            hintBall[4].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f - block * 2f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f + block * 2f);
            hintBall[4].setVisible(true);hintBall[4].setSize(block * 0.5f, block * 0.5f);
            hintBall[4].setij(img.i - 2, img.j - 2);
        }

        if(containing(img.i + 1, img.j + 1,aldirReal)){
            hintRect[5].setPosition(startxx + block * (img.j + 1) + gap * (img.j + 1 + 1) - block * 0.3f + (img.i + 0)*(block * 0.0f) + ((img.i + 0) > 4? block * 0.04f:0), starty - block * (img.i + 0) - gap * (img.i + 0 + 1) - block * 0.86f);
            hintRect[5].setSize(block * 0.05f, block * 1.44f * 1f);
            hintRect[5].setVisible(true); hintRect[5].setRotation(45);
            hintBall[5].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f + block * 1f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f - block * 1f);
            hintBall[5].setVisible(true);hintBall[5].setSize(block * 0.5f, block * 0.5f);
            hintBall[5].setij(img.i + 1, img.j + 1);
        }else if(containing(img.i + 2, img.j + 2,aldirReal)){
            hintRect[5].setPosition(startxx + block * (img.j + 2) + gap * (img.j + 2 + 1) - block * 0.3f + (img.i + 1)*(block * 0.0f) + ((img.i + 1) > 4? block * 0.04f:0), starty - block * (img.i + 1) - gap * (img.i + 1 + 1) - block * 0.86f);
            hintRect[5].setSize(block * 0.05f, block * 1.44f * 2f);
            hintRect[5].setVisible(true); hintRect[5].setRotation(45);
            hintBall[5].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f + block * 2f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f - block * 2f);
            hintBall[5].setVisible(true);hintBall[5].setSize(block * 0.5f, block * 0.5f);
            hintBall[5].setij(img.i + 2, img.j + 2);
        }

        if(containing(img.i - 1, img.j + 1,aldirReal)){
            hintRect[6].setPosition(startxx + block * (img.j + 1) + gap * (img.j + 1 + 1) - block * 0.3f + (img.i - 1)*(block * 0.0f) + ((img.i - 1) > 4? block * 0.04f:0), starty - block * (img.i - 1) - gap * (img.i - 1 + 1) - block * 0.85f);
            hintRect[6].setSize(block * 0.05f, block * 1.44f * 1f);
            hintRect[6].setVisible(true); hintRect[6].setRotation(-45);
            hintBall[6].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f + block * 1f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f + block * 1f);
            hintBall[6].setVisible(true);hintBall[6].setSize(block * 0.5f, block * 0.5f);
            hintBall[6].setij(img.i - 1, img.j + 1);
        }else if(containing(img.i - 2, img.j + 2,aldirReal)){
            hintRect[6].setPosition(startxx + block * (img.j + 1) + gap * (img.j + 1 + 1) - block * 0.3f + (img.i - 1)*(block * 0.0f) + ((img.i - 1) > 4? block * 0.04f:0), starty - block * (img.i - 1) - gap * (img.i - 1 + 1) - block * 0.85f);
            hintRect[6].setSize(block * 0.05f, block * 1.44f * 2f);
            hintRect[6].setVisible(true); hintRect[6].setRotation(-45);
            hintBall[6].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f + block * 2f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f + block * 2f);
            hintBall[6].setVisible(true);hintBall[6].setSize(block * 0.5f, block * 0.5f);
            hintBall[6].setij(img.i - 2, img.j + 2);
        }

        if(containing(img.i + 1, img.j - 1,aldirReal)){
            hintRect[7].setPosition(startxx + block * (img.j + 0) + gap * (img.j + 0 + 1) - block * 0.3f + (img.i + 0)*(block * 0.0f) + ((img.i + 0) > 4? block * 0.04f:0), starty - block * (img.i + 0) - gap * (img.i + 0 + 1) - block * 0.85f);
            hintRect[7].setSize(block * 0.05f, block * 1.44f * 1f);
            hintRect[7].setVisible(true); hintRect[7].setRotation(-45);
            hintBall[7].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f - block * 1f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f - block * 1f);
            hintBall[7].setVisible(true);hintBall[7].setSize(block * 0.5f, block * 0.5f);
            hintBall[7].setij(img.i + 1, img.j - 1);
        }else if(containing(img.i + 2, img.j - 2,aldirReal)){
            hintRect[7].setPosition(startxx + block * (img.j - 1) + gap * (img.j - 1 + 1) - block * 0.3f + (img.i + 1)*(block * 0.0f) + ((img.i + 1) > 4? block * 0.04f:0), starty - block * (img.i + 1) - gap * (img.i + 1 + 1) - block * 0.85f);
            hintRect[7].setSize(block * 0.05f, block * 1.44f * 2f);
            hintRect[7].setVisible(true); hintRect[7].setRotation(-45);
            hintBall[7].setPosition(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f - block * 2f, starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f - block * 2f);
            hintBall[7].setVisible(true);hintBall[7].setSize(block * 0.5f, block * 0.5f);
            hintBall[7].setij(img.i + 2, img.j - 2);
        }

        // Every ball, shown or not, is resized to 0.75 block and moved left and down by 0.2 of
        // that size. With block 102.528 the ball is 76.896 wide and shifted by 15.379, so the
        // example ball ends near (327.946, 870.144); a ball that is shown is placed afresh before
        // this loop on every call.
        for (int i=0;i<hintBall.length;i++){
            hintBall[i].setSize(block*0.75f,block*0.75f);
            hintBall[i].setPosition(hintBall[i].getX()-hintBall[i].getWidth()*0.2f,hintBall[i].getY()-hintBall[i].getHeight()*0.2f);
        }
        // Every line segment is hidden again, so only the balls stay visible.
        for (int i=0;i<hintBall.length;i++){
            hintRect[i].setVisible(false);
        }
    }



    public boolean isUser(int n){
        // In MODE 0, only TURN 0 is human; any other MODE treats both turns as human.
        if (GeneralClass.MODE == 0) {
            if (n == 0) {
                return true;
            }
            return false;
        }else {
            return true;
        }
    }

    // aldummydir: cells reachable by a plain move from (i,j); alcut: landing cells of a capture jump
    public void getDirectionList(final int i, final int j) {
        // Both tables are hard-coded per cell, and a cell that matches no branch gets no moves.
        // Example: the centre (4,2) lists all eight neighbours as plain moves, and (4,4), (4,0),
        // (6,2), (2,2), (6,4), (2,0), (6,0) and (2,4) as landings.
        aldummydir.clear();alcut.clear();
        // Also empties the findValidDirection results, so they stay empty until findValidDirection
        // runs for this cell.
        aldirValid.clear();aldirValidCutPath.clear();aldirValidCut.clear();
        if (i==0 && j==0){
            aldummydir.add(new Matrix_I_And_J(i,j+2));aldummydir.add(new Matrix_I_And_J(i,j+4));aldummydir.add(new Matrix_I_And_J(i+2,j+2));aldummydir.add(new Matrix_I_And_J(i+1,j+1));
        }else if (i==0 && j==2){
            aldummydir.add(new Matrix_I_And_J(i,j-2));aldummydir.add(new Matrix_I_And_J(i,j+2));aldummydir.add(new Matrix_I_And_J(i+1,j));
        }else if (i==0 && j==4){
            aldummydir.add(new Matrix_I_And_J(i,j-2));aldummydir.add(new Matrix_I_And_J(i+2,j-2));aldummydir.add(new Matrix_I_And_J(i,j-4));aldummydir.add(new Matrix_I_And_J(i+1,j-1));
        }else if (i==1 && j==1){
            aldummydir.add(new Matrix_I_And_J(i+1,j+1));aldummydir.add(new Matrix_I_And_J(i-1,j-1));aldummydir.add(new Matrix_I_And_J(i,j+1));
        }else if (i==1 && j==3){
            aldummydir.add(new Matrix_I_And_J(i,j-1));aldummydir.add(new Matrix_I_And_J(i-1,j+1));aldummydir.add(new Matrix_I_And_J(i+1,j-1));
        }else if ((i==1 && j==2) || (i==3 && j==2) || (i==4 && j==1) || (i==4 && j==3) || (i==5 && j==2) || (i==7 && j==2)){
            aldummydir.add(new Matrix_I_And_J(i,j+1));aldummydir.add(new Matrix_I_And_J(i,j-1));
            aldummydir.add(new Matrix_I_And_J(i+1,j));aldummydir.add(new Matrix_I_And_J(i-1,j));
        }else if ((i==2 && j==2) || (i==3 && j==1) || (i==3 && j==3) || (i==5 && j==1) || (i==5 && j==3)||( i==4 && j==2)||( i==6 && j==2)){
            aldummydir.add(new Matrix_I_And_J(i,j+1));aldummydir.add(new Matrix_I_And_J(i,j-1));
            aldummydir.add(new Matrix_I_And_J(i+1,j));aldummydir.add(new Matrix_I_And_J(i-1,j));
            aldummydir.add(new Matrix_I_And_J(i+1,j-1));aldummydir.add(new Matrix_I_And_J(i-1,j+1));
            aldummydir.add(new Matrix_I_And_J(i-1,j-1));aldummydir.add(new Matrix_I_And_J(i+1,j+1));
        }else if (i==2 && j==0){
            aldummydir.add(new Matrix_I_And_J(i,j+1));
            aldummydir.add(new Matrix_I_And_J(i+1,j));aldummydir.add(new Matrix_I_And_J(i+1,j+1));
        }else if (i==2 && j==4){
            aldummydir.add(new Matrix_I_And_J(i,j-1));
            aldummydir.add(new Matrix_I_And_J(i+1,j));aldummydir.add(new Matrix_I_And_J(i+1,j-1));
        }else if ((i==2 && j==1) || (i==2 && j==3)){
            aldummydir.add(new Matrix_I_And_J(i,j+1));aldummydir.add(new Matrix_I_And_J(i,j-1));
            aldummydir.add(new Matrix_I_And_J(i+1,j));
        }else if ((i==3 || i==5) && j==0){
            aldummydir.add(new Matrix_I_And_J(i,j+1));
            aldummydir.add(new Matrix_I_And_J(i+1,j));aldummydir.add( new Matrix_I_And_J(i-1,j));
        }else if ((i==3 || i==5) && j==col-1){
            aldummydir.add(new Matrix_I_And_J(i,j-1));
            aldummydir.add(new Matrix_I_And_J(i+1,j));aldummydir.add( new Matrix_I_And_J(i-1,j));
        }else if (i==4 && j==0){
            aldummydir.add(new Matrix_I_And_J(i,j+1));
            aldummydir.add(new Matrix_I_And_J(i+1,j));aldummydir.add( new Matrix_I_And_J(i-1,j));
            aldummydir.add(new Matrix_I_And_J(i-1,j+1));aldummydir.add(new Matrix_I_And_J(i+1,j+1));
        }else if (i==4 && j==col-1){
            aldummydir.add(new Matrix_I_And_J(i,j-1));
            aldummydir.add(new Matrix_I_And_J(i+1,j));aldummydir.add( new Matrix_I_And_J(i-1,j));
            aldummydir.add(new Matrix_I_And_J(i-1,j-1));aldummydir.add(new Matrix_I_And_J(i+1,j-1));
        }else if (i==6 && j==0){
            aldummydir.add(new Matrix_I_And_J(i,j+1));
            aldummydir.add(new Matrix_I_And_J(i-1,j));aldummydir.add(new Matrix_I_And_J(i-1,j+1));
        }else if ((i==6 && j==1) || (i==6 && j==3)){
            aldummydir.add(new Matrix_I_And_J(i,j+1));aldummydir.add(new Matrix_I_And_J(i,j-1));
            aldummydir.add(new Matrix_I_And_J(i-1,j));
        }else if (i==6 && j==4){
            aldummydir.add(new Matrix_I_And_J(i,j-1));
            aldummydir.add(new Matrix_I_And_J(i-1,j));aldummydir.add(new Matrix_I_And_J(i-1,j-1));
        }else if (i  ==row-2 && j==1){
            aldummydir.add(new Matrix_I_And_J(i-1,j+1));aldummydir.add(new Matrix_I_And_J(i+1,j-1));
            aldummydir.add(new Matrix_I_And_J(i,j+1));
        }else if (i==row-2 && j==3){
            aldummydir.add(new Matrix_I_And_J(i-1,j-1));
            aldummydir.add(new Matrix_I_And_J(i+1,j+1));aldummydir.add(new Matrix_I_And_J(i,j-1));
        }else if (i==row-1 && j==0){
            aldummydir.add(new Matrix_I_And_J(i,j + 2));aldummydir.add(new Matrix_I_And_J(i,j + 4));aldummydir.add(new Matrix_I_And_J(i - 2,j + 2));aldummydir.add(new Matrix_I_And_J(i -1,j + 1));
        }else if (i==row-1 && j==2){
            aldummydir.add(new Matrix_I_And_J(i,j-2));aldummydir.add(new Matrix_I_And_J(i-1,j));aldummydir.add(new Matrix_I_And_J(i,j+2));
        }else if (i==row-1 && j==col-1){
            aldummydir.add(new Matrix_I_And_J(i,j-2));aldummydir.add(new Matrix_I_And_J(i -1 ,j - 1));aldummydir.add(new Matrix_I_And_J(i,j - 4));aldummydir.add(new Matrix_I_And_J(i - 2,j - 2));
        }

        // Every landing is two cells away along a row, column or diagonal, or four columns along
        // rows 0 and 8; these are the jumps findValidDirection probes.
        if (i==0 && j==0){
            alcut.add(new Matrix_I_And_J(i,j+4));alcut.add(new Matrix_I_And_J(i+2,j+2));
        }
        else if (i==0 && j==2){
            alcut.add(new Matrix_I_And_J(i+2,j));
        }
        else if (i==0 && j==4){
            alcut.add(new Matrix_I_And_J(i,j-4));alcut.add(new Matrix_I_And_J(i+2,j-2));
        }else if (i==1 && j==1){
            alcut.add(new Matrix_I_And_J(i+2,j+2));alcut.add(new Matrix_I_And_J(i,j+2));
        }else if (i==1 && j==2){
            alcut.add(new Matrix_I_And_J(i+2,j));
        }else if (i==1 && j==3){
            alcut.add(new Matrix_I_And_J(i+2,j-2));alcut.add(new Matrix_I_And_J(i,j-2));
        }else if (i==2 && j==0){
            alcut.add(new Matrix_I_And_J(i,j+2));alcut.add(new Matrix_I_And_J(i+2,j));alcut.add(new Matrix_I_And_J(i+2,j+2));
        }else if (i==2 && j==1){
            alcut.add(new Matrix_I_And_J(i,j+2));alcut.add(new Matrix_I_And_J(i+2,j));
        }else if ((i==2 && j==2) || (i==6 && j==2) || (i==4 && j==2)){
            alcut.add(new Matrix_I_And_J(i,j+2));alcut.add(new Matrix_I_And_J(i,j-2));
            alcut.add(new Matrix_I_And_J(i+2,j));alcut.add(new Matrix_I_And_J(i-2,j));
            alcut.add(new Matrix_I_And_J(i+2,j+2));alcut.add(new Matrix_I_And_J(i-2,j-2));
            alcut.add(new Matrix_I_And_J(i+2,j-2));alcut.add(new Matrix_I_And_J(i-2,j + 2));
        }else if (i==2 && j==3){
            alcut.add(new Matrix_I_And_J(i,j-2));alcut.add(new Matrix_I_And_J(i+2,j));
        }else if (i==2 && j==4){
            alcut.add(new Matrix_I_And_J(i,j-2));alcut.add(new Matrix_I_And_J(i+2,j));alcut.add(new Matrix_I_And_J(i+2,j-2));
        }else if (i==3 && j==0){
            alcut.add(new Matrix_I_And_J(i,j+2));alcut.add(new Matrix_I_And_J(i+2,j));
        }else if (i==3 && j==1){
            alcut.add(new Matrix_I_And_J(i,j+2));alcut.add(new Matrix_I_And_J(i + 2,j));
            alcut.add(new Matrix_I_And_J(i+2,j+2));alcut.add(new Matrix_I_And_J(i -2,j+2));
        }else if (i==3 && j==2){
            alcut.add(new Matrix_I_And_J(i,j+2));alcut.add(new Matrix_I_And_J(i,j-2));
            alcut.add(new Matrix_I_And_J(i+2,j));alcut.add(new Matrix_I_And_J(i-2,j));
        }else if (i==3 && j==3){
            alcut.add(new Matrix_I_And_J(i,j-2));alcut.add(new Matrix_I_And_J(i+2,j));
            alcut.add(new Matrix_I_And_J(i-2,j - 2));alcut.add(new Matrix_I_And_J(i+2,j-2));
        }else if (i==3 && j==4){
            alcut.add(new Matrix_I_And_J(i,j-2));alcut.add(new Matrix_I_And_J(i+2,j));
        }else if (i==4 && j==0){
            alcut.add(new Matrix_I_And_J(i,j+2));alcut.add(new Matrix_I_And_J(i+2,j));alcut.add(new Matrix_I_And_J(i-2,j));
            alcut.add(new Matrix_I_And_J(i+2,j + 2));alcut.add(new Matrix_I_And_J(i-2,j+2));
        }else if (i==4 && j==1){
            alcut.add(new Matrix_I_And_J(i,j+2));alcut.add(new Matrix_I_And_J(i + 2,j));
            alcut.add(new Matrix_I_And_J(i-2,j));
        }else if (i==4 && j==3){
            alcut.add(new Matrix_I_And_J(i,j-2));alcut.add(new Matrix_I_And_J(i + 2,j));
            alcut.add(new Matrix_I_And_J(i-2,j));
        }else if (i==4 && j==4){
            alcut.add(new Matrix_I_And_J(i,j-2));alcut.add(new Matrix_I_And_J(i + 2,j));
            alcut.add(new Matrix_I_And_J(i-2,j));alcut.add(new Matrix_I_And_J(i + 2,j - 2));alcut.add(new Matrix_I_And_J(i-2,j-2));
        }else if (i==5 && j==0){
            alcut.add(new Matrix_I_And_J(i,j+2));alcut.add(new Matrix_I_And_J(i-2,j));
        }else if (i==5 && j==1){
            alcut.add(new Matrix_I_And_J(i,j+2));alcut.add(new Matrix_I_And_J(i - 2,j));
            alcut.add(new Matrix_I_And_J(i+2,j+2));alcut.add(new Matrix_I_And_J(i+ -2,j+2));
        }else if (i==5 && j==2){
            alcut.add(new Matrix_I_And_J(i,j+2));alcut.add(new Matrix_I_And_J(i,j-2));
            alcut.add(new Matrix_I_And_J(i+2,j));alcut.add(new Matrix_I_And_J(i-2,j));
        }else if (i==5 && j==3){
            alcut.add(new Matrix_I_And_J(i,j-2));alcut.add(new Matrix_I_And_J(i - 2,j));
            alcut.add(new Matrix_I_And_J(i - 2,j-2));alcut.add(new Matrix_I_And_J(i+2,j-2));
        }else if (i==5 && j==4){
            alcut.add(new Matrix_I_And_J(i,j-2));alcut.add(new Matrix_I_And_J(i - 2,j));
        }else if (i==6 && j==0){
            alcut.add(new Matrix_I_And_J(i,j+2));alcut.add(new Matrix_I_And_J(i-2,j));alcut.add(new Matrix_I_And_J(i -2,j+2));
        }else if (i==6 && j==1){
            alcut.add(new Matrix_I_And_J(i,j+2));alcut.add(new Matrix_I_And_J(i-2,j));
        }else if ((i==6 && j==3)){
            alcut.add(new Matrix_I_And_J(i,j-2));alcut.add(new Matrix_I_And_J(i-2,j));
        }else if (i==6 && j==4){
            alcut.add(new Matrix_I_And_J(i,j-2));alcut.add(new Matrix_I_And_J(i -2,j));alcut.add(new Matrix_I_And_J(i - 2,j-2));
        }else if (i==row-2 && j==1){
            alcut.add(new Matrix_I_And_J(i-2,j+2));alcut.add(new Matrix_I_And_J(i,j+2));
        }else if (i==row-2 && j==2){
            alcut.add(new Matrix_I_And_J(i-2,j));
        } else if (i==row-2 && j==3){
            alcut.add(new Matrix_I_And_J(i - 2,j - 2));alcut.add(new Matrix_I_And_J(i,j-2));
        }else if (i==row-1 && j==0){
            alcut.add(new Matrix_I_And_J(i, j + 4));alcut.add(new Matrix_I_And_J(i - 2,j + 2));
        }else if ((i==row-1 && j==2)){
            alcut.add(new Matrix_I_And_J(i -2,j));
        } else if (i==row-1 && j==4){
            alcut.add(new Matrix_I_And_J(i,j - 4));alcut.add(new Matrix_I_And_J(i - 2,j - 2));
        }
    }
}
